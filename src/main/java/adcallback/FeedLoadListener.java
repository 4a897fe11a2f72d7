package adcallback;

import ad.view.AdController;

// ====== 原生信息流广告加载回调 ======

/**
 * 原生信息流广告加载状态监听器。
 */
public interface FeedLoadListener {

    /**
     * 信息流广告加载成功时的回调。
     *
     * @param controller 该条信息流广告的控制器
     */
    void onAdLoaded(AdController controller);

    /**
     * 加载失败时的回调。
     *
     * @param errorCode 错误码
     * @param message   错误描述
     */
    void onError(int errorCode, String message);
}
