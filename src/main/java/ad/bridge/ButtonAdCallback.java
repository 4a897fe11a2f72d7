/*
 * Passes events from the button ad's view to a BDAdvanceButtonAd. It tracks visibility in the
 * shown flag, places the rendered view in the ad's container, sends show and click reports, and
 * relays events to the host listener and close listener. On render it stores the controller given
 * at construction on the ad and schedules a refresh from its display type. A click re-requests the
 * ad when that controller has hasTypeTwo set.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceButtonAd;
import com.dorvanor.sdk.view.AdContainerView;

import ad.view.AdController;
import ad.view.AdEvents;

/**
 * 按钮外层回调
 */
public final class ButtonAdCallback implements AdEvents.Listener {

    public final BDAdvanceButtonAd ad;
    public final AdEvents session;

    public ButtonAdCallback(BDAdvanceButtonAd ad, AdController controller) {
        this.ad = ad;
        this.session = controller;
    }

    @Override
    public void onVisibilityChanged(int v) {
        // shown is true only for View.VISIBLE, which is 0; INVISIBLE or GONE give false.
        ad.shown = v == 0;
    }

    @Override
    public void onAdCloseClicked() {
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

        // A re-request needs the controller stored by onAdRendered with hasTypeTwo set;
        // cancelTimer is called before requestAd.
        if (ad.controller != null && ad.controller.hasTypeTwo) {
            ad.cancelTimer();
            BDAdvanceButtonAd.requestAd(ad);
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
        //移除所有view
        ad.container.removeAllViews();
        ad.container.addView(adView);
        if (session != null && session instanceof AdController) {
            ad.controller = (AdController) session;
            // The display type value is passed as the refresh argument and is used only when
            // positive, so 0 schedules nothing.
            if (ad.controller.getDisplayType() > 0) {
                ad.scheduleRefresh(ad.controller.getDisplayType());
            }
        }
    }

    @Override
    public void onAdReady() {
        //广告渲染失败
        if (ad.listener != null) {
            // onAdReady is forwarded to the host as failure -1003.
            ad.listener.onAdFailed(-1003, "渲染失败");
        }
    }


}
