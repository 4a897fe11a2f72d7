package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceFloatIconAd;
import com.dorvanor.sdk.floaticon.FloatIconAdView;

import adview2.AdListener;
import adview2.AdViewController;

/**
 * view外层回调
 */
public final class FloatIconCallback implements AdListener.AdEventCallback {

    public final BDAdvanceFloatIconAd ad;
    /**
     * Held as the listener type; onAdLoaded casts it back to an AdViewController before storing
     * it.
     */
    public final AdListener session;

    public FloatIconCallback(BDAdvanceFloatIconAd ad, AdViewController controller) {
        this.ad = ad;
        this.session = controller;
    }

    @Override
    public void onVisibilityChanged(int v) {

        // shown is true only when the visibility value is 0.
        ad.shown = v == 0;

    }

    @Override
    public void onAdClose() {

        // Destroy, clear, then notify, so the close listener sees an ad already torn down.
        ad.destroyAd();
        ad.container.removeAllViews();
        if (ad.closeViewListener != null) {
            // 通知关闭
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

        // A click requests again only when the controller's flagTwo is set. The timer is cancelled
        // first so it cannot also fire.
        if (ad.controller != null && ad.controller.flagTwo) {
            ad.cancelTimer();
            BDAdvanceFloatIconAd.requestAd(ad);
        }
        if (ad.listener != null) {
            ad.listener.onAdClicked();
        }

    }

    @Override
    public void onAdShow() {
        //广告已经展现
        ad.getReportUtils().newCodeEvent(5, 3, 1103, ad.slotId).send(ad.getContext());
        // Unlike the inner adapter path, the app listener hears of the show here.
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
    public void onAdLoaded(FloatIconAdView adView) {
        //广告渲染成功
        ad.container.setVisibility(View.VISIBLE);
        //移除所有视图
        ad.container.removeAllViews();
        // The container was just cleared, so it holds only this view.
        ad.container.addView(adView);

        if (session instanceof AdViewController) {
            // ad.controller is set only here; until then, clicks never start a new request.
            ad.controller = (AdViewController) session;
            if (ad.controller.getAdType() > 0) {
                // The ad type value is what gets passed to scheduleRefresh. Zero or less schedules
                // nothing.
                ad.scheduleRefresh(ad.controller.getAdType());
            }
        }
    }

    @Override
    public void onAdFailed() {
        //广告渲染失败
        if (ad.listener != null) {
            ad.listener.onAdFailed(-1003, "渲染失败");
        }
    }

}
