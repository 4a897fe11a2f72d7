/*
 * Relays events from a float icon ad view to a BDAdvanceFloatIconAd. Visibility sets the shown
 * flag, close destroys the ad and empties its container, shows and clicks are reported and passed
 * to the host listener, and deeplink results are forwarded. On render it attaches the view, stores
 * the AdController given at construction on the ad, and schedules a refresh from its display type
 * when that value is positive. A click with controller.hasTypeTwo set re-requests the ad.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceFloatIconAd;
import com.dorvanor.sdk.view.AdContainerView;

import ad.view.AdController;
import ad.view.AdEvents;

/**
 * view外层回调
 */
public final class FloatIconCallback implements AdEvents.Listener {

    public final BDAdvanceFloatIconAd ad;
    /**
     * Held as the event type; onAdRendered casts it back to an AdController before storing
     * it.
     */
    public final AdEvents session;

    public FloatIconCallback(BDAdvanceFloatIconAd ad, AdController controller) {
        this.ad = ad;
        this.session = controller;
    }

    @Override
    public void onVisibilityChanged(int v) {

        // true only for View.VISIBLE (0); e.g. GONE (8) gives false.
        ad.shown = v == 0;

    }

    @Override
    public void onAdCloseClicked() {

        // Destroy first, then clear the container, then notify the close listener.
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

        // cancelTimer runs before requestAd, and the host listener still gets the click
        // afterwards.
        if (ad.controller != null && ad.controller.hasTypeTwo) {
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
    public void onAdRendered(AdContainerView adView) {
        //广告渲染成功
        ad.container.setVisibility(View.VISIBLE);
        //移除所有视图
        ad.container.removeAllViews();
        ad.container.addView(adView);

        // A null session fails instanceof, leaving ad.controller unchanged and no refresh
        // scheduled.
        if (session instanceof AdController) {
            ad.controller = (AdController) session;
            // getDisplayType is passed straight to scheduleRefresh, and only when it is positive.
            if (ad.controller.getDisplayType() > 0) {
                ad.scheduleRefresh(ad.controller.getDisplayType());
            }
        }
    }

    @Override
    public void onAdReady() {
        //广告渲染失败
        if (ad.listener != null) {
            // onAdReady reaches the host as failure -1003.
            ad.listener.onAdFailed(-1003, "渲染失败");
        }
    }

}
