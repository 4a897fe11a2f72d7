/*
 * Handles button ad view events for ads shown through ButtonLoadCallback, which sets this callback
 * as the controller's listener before showDialog. It matches ButtonAdCallback for visibility,
 * close, click and deeplink. It sends show events only to the report, does not store the
 * controller or schedule a refresh when rendered, and does nothing on onAdReady.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceButtonAd;
import com.dorvanor.sdk.view.AdContainerView;

import ad.view.AdEvents;

/**
 * 按钮 内部回调
 */
public final class ButtonInnerCallback implements AdEvents.Listener {

    public final BDAdvanceButtonAd ad;

    public ButtonInnerCallback(BDAdvanceButtonAd ad) {
        this.ad = ad;
    }

    @Override
    public void onVisibilityChanged(int v) {
        ad.shown = v == 0;
    }

    @Override
    public void onAdCloseClicked() {
        ad.destroyAd();
        // Views are removed after destroyAd and before the close listener is called.
        ad.container.removeAllViews();
        //通知关闭
        if (ad.closeViewListener != null) {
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

        // This callback never sets ad.controller, so the re-request depends on one already stored
        // with hasTypeTwo true.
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
        // Each render replaces the container's previous children with the new view.
        ad.container.addView(adView);
    }

    @Override
    public void onAdReady() {//广告渲染失败
    }

}
