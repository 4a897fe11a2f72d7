/*
 * Receives the custom banner load result. On success it reports it, installs a
 * CustomBannerInnerCallback, applies the ad's style and index to the controller, binds touch
 * monitoring and arms the auto refresh. On error it arms the auto refresh and reports the code.
 */
package ad.bridge;

import com.dorvanor.sdk.BDAdvanceCustomBannerAd;

import adcallback.FeedAdResultListener;
import ad.banner.BannerAdController;

/**
 * 自定义Banner 加载回调
 *
 */
public final class CustomBannerLoadCallback implements FeedAdResultListener {

    public final BDAdvanceCustomBannerAd ad;

    public CustomBannerLoadCallback(BDAdvanceCustomBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onSuccess(BannerAdController listener) {
        // Only a null context stops the flow; unlike the other load callbacks, a finishing
        // activity is not checked.
        if (null == ad.getContext()) {
            return;
        }
        //数据返回
        ad.getReportUtils().newCodeEvent(4, 3, 1101, ad.slotId).send(ad.getContext());

        //内部监听
        listener.callback = new CustomBannerInnerCallback(ad);

        // Style and index are read from the ad at load time, and the inner callback is already
        // installed when they are applied.
        listener.applyStyle(ad.style, ad.adIndex);

        listener.bindTouchMonitor();

        //刷新机制
        ad.scheduleAutoRefresh();

    }

    @Override
    public void onError(int code, String error) {
        //刷新机制
        ad.scheduleAutoRefresh();
        //加载出错
        ad.getReportUtils().newTextEvent(ad.slotId, code).send(ad.getContext());
    }

}
