/*
 * Forwards events from the GIF float-icon ad view to a BDAdvanceAnimationFloatIconAd. It sets the
 * ad's shown flag, fills and clears its container, sends show and click reports, and passes events
 * on to the ad's listener and close listener. When rendering succeeds, it stores the renderer
 * given at construction on the ad and schedules a refresh from its duration. A click made while
 * renderer.showEnd is set triggers a fresh request.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gif.AdContract;
import com.dorvanor.sdk.gif.GifAdLayout;
import com.dorvanor.sdk.gif.GifAdRenderer;

/**
 * 悬浮动画外层回调
 */
public final class AnimationFloatIconCallback implements AdContract.Callback {

    public final BDAdvanceAnimationFloatIconAd ad;
    /**
     * Holds the renderer passed to the constructor as the contract type; onRenderSuccess casts it
     * back to GifAdRenderer before storing it on the ad.
     */
    public final AdContract session;

    public AnimationFloatIconCallback(BDAdvanceAnimationFloatIconAd ad, GifAdRenderer renderer) {
        this.ad = ad;
        this.session = renderer;
    }

    @Override
    public void onCountdown(int remaining) {
        // shown becomes true only when the countdown reaches zero, e.g. remaining 3 gives false
        // and 0 gives true.
        ad.shown = remaining == 0;

    }

    @Override
    public void onAnimationEnd() {
        // The ad is destroyed and its views are removed before the close listener hears of it.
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

        // A re-request needs a stored renderer with showEnd set; cancelTimer is called before
        // requestAd, and the host listener is told of the click either way.
        if (ad.renderer != null && ad.renderer.showEnd) {
            ad.cancelTimer();
            BDAdvanceAnimationFloatIconAd.requestAd(ad);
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
    public void onRenderSuccess() {

        ad.container.setVisibility(View.VISIBLE);
        if (session != null && session instanceof GifAdRenderer) {
            ad.renderer = (GifAdRenderer) session;
            // A refresh is scheduled only for a positive duration, so zero or a negative value
            // leaves the ad without one.
            if (ad.renderer.getDuration() > 0) {
                ad.scheduleRefresh(ad.renderer.getDuration());
            }
        }
    }

    @Override
    public void onViewReady(GifAdLayout adView) {
        ad.container.removeAllViews();
        ad.container.addView(adView);
    }

    @Override
    public void onRenderFailed() {
        //广告渲染失败
        if (ad.listener != null) {
            // Reported to the host as error -1003; nothing else on the ad is reset.
            ad.listener.onAdFailed(-1003, "渲染失败");
        }
    }
}
