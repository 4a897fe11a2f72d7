package adcallback;

import app.ad.launch.AdLauncher;

/**
 * 插屏/全屏广告（激励视频等）加载状态监听器。
 * <p>
 * 加载成功时通过 {@link #onAdLoaded(AdLauncher)} 传递 AdLauncher 引用。
 */
public interface InterstitialLoadListener {

    /**
     * 全屏广告加载成功时的回调。
     *
     * @param launcher 全屏广告控制器，持有广告数据
     */
    void onAdLoaded(AdLauncher launcher);

    /**
     * 加载失败时的回调。
     *
     * @param errorCode 错误码
     * @param message   错误描述
     */
    void onError(int errorCode, String message);
}
