/*
 * Relays events from a custom banner view to a BDAdvanceCustomBannerAd. Visibility sets the shown
 * flag, close destroys the ad and clears its container, and clicks and shows are reported and
 * forwarded to the host listener. On render it puts the view into the container, stores the
 * BannerAdController given at construction as adInfo, schedules a refresh for a positive duration
 * and then tells the host that rendering succeeded. The adInfo stored here is what later clicks
 * check for enableType2.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceCustomBannerAd;
import com.dorvanor.sdk.banner.AdBannerView;

import ad.banner.BannerAdController;
import ad.banner.BannerAdEvents;

/**
 * 自定义Banner外层回调
 *
 */
public final class CustomBannerCallback implements BannerAdEvents.Callback {

    public final BDAdvanceCustomBannerAd ad;
    /**
     * Kept as the event interface; onAdRendered casts it back to BannerAdController before storing
     * it.
     */
    public final BannerAdEvents session;

    public CustomBannerCallback(BDAdvanceCustomBannerAd ad, BannerAdController controller) {
        this.ad = ad;
        this.session = controller;
    }

    @Override
    public void onVisibilityChanged(int v) {

        // true only when v is View.VISIBLE (0).
        ad.shown = v == 0;

    }

    @Override
    public void onCloseClicked() {

        // Destroy first, then clear the views, then notify the close listener.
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

        // A click requests again only when adInfo has enableType2. The timer is cancelled first
        // so it cannot also fire.
        if (ad.adInfo != null && ad.adInfo.enableType2) {
            ad.cancelTimer();
            BDAdvanceCustomBannerAd.requestAd(ad);
        }
        if (ad.listener != null) {
            ad.listener.onAdClicked();
        }

    }

    @Override
    public void onAdShow() {
        //广告已经展现
        ad.getReportUtils().newCodeEvent(5, 3, 1103, ad.slotId).send(ad.getContext());
        //展示
        if (ad.listener != null) {
            ad.listener.onAdShow();
        }

    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (ad.listener != null) {
            ad.listener.onDeeplinkCallback(success);
        }
    }

    @Override
    public void onAdRendered(AdBannerView adView) {
        ad.container.setVisibility(View.VISIBLE);
        ad.container.removeAllViews();
        ad.container.addView(adView);
        // instanceof is false for null, so a null session skips adInfo and refresh, but the host
        // still gets onRenderSuccess.
        if (session instanceof BannerAdController) {
            BannerAdController controller = (BannerAdController) session;
            if (controller != null) {
                ad.adInfo = controller;

                //刷新机制
                if (ad.adInfo.getDuration() > 0) {
                    ad.scheduleRefresh(ad.adInfo.getDuration());
                }
            }
        }

        // Called after the view is attached and adInfo is set.
        if(ad.listener!=null){
            ad.listener.onRenderSuccess();
        }
    }

    @Override
    public void onAdFailed() {
        //广告渲染失败
        if (ad.listener != null) {
            // Render failure goes to the host as -1003.
            ad.listener.onAdFailed(-1003, "渲染失败");
        }
    }
}
