/*
 * Handles custom banner view events for ads loaded by CustomBannerLoadCallback, which installs
 * this callback before applying style and binding touch monitoring. It matches
 * CustomBannerCallback for visibility, close, click and deeplink. It keeps show events to the
 * report and does not tell the host about render success. It also does not set adInfo or schedule
 * a refresh, and it ignores render failure.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceCustomBannerAd;
import com.dorvanor.sdk.banner.AdBannerView;

import ad.banner.BannerAdEvents;

/**
 * 自定义Banner 内部回调
 *
 */
public final class CustomBannerInnerCallback implements BannerAdEvents.Callback {

    public final BDAdvanceCustomBannerAd ad;

    public CustomBannerInnerCallback(BDAdvanceCustomBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onVisibilityChanged(int v) {
        // shown is true only when v equals View.VISIBLE (0).
        ad.shown = v == 0;
    }

    @Override
    public void onCloseClicked() {
        ad.destroyAd();
        ad.container.removeAllViews();
        if (ad.closeViewListener != null) {
            //通知关闭
            ad.closeViewListener.onClosed();
        }

    }

    @Override
    public void onActivityClosed() {
        if (ad.listener != null) {
            ad.listener.onActivityClosed();
        }

    }

    @Override
    public void onAdClicked() {
        //广告被点击
        ad.registerAppNativeOnClickListener();

        //点击上报
        ad.getReportUtils().newCodeEvent(6, 3, 1104, ad.slotId).send(ad.getContext());

        // Same rule as the outer callback: cancel the timer, then request again only when
        // enableType2 is set.
        if (ad.adInfo != null && ad.adInfo.enableType2) {
            ad.cancelTimer();
            BDAdvanceCustomBannerAd.requestAd(ad);
        }

        if (ad.listener != null) {

            ad.listener.onAdClicked();
        }

    }

    /**
     * The impression is reported, but the host listener is not called.
     */
    @Override
    public void onAdShow() {
        //广告已经展现
        ad.getReportUtils().newCodeEvent(5, 3, 1103, ad.slotId).send(ad.getContext());
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (ad.listener != null) {

            ad.listener.onDeeplinkCallback(success);
        }

    }

    @Override
    public void onAdRendered(AdBannerView adView) {
        // Replaces any previous view; adInfo is left as it was, so a click re-request uses
        // whatever adInfo already holds.
        ad.container.setVisibility(View.VISIBLE);
        ad.container.removeAllViews();
        ad.container.addView(adView);
    }

    /**
     * A failed render is dropped silently here.
     */
    @Override
    public void onAdFailed() {
        //广告渲染失败
    }

}
