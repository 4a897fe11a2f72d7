/*
 * Handles the same view events as AnimationFloatIconCallback for an ad loaded through
 * AnimationFloatIconLoadCallback, which installs this callback on the renderer before starting the
 * animation. It mirrors the outer callback for countdown, close, click and deeplink. It keeps show
 * events to the report alone, does not store the renderer or schedule a refresh on render success,
 * and ignores render failure.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gif.AdContract;
import com.dorvanor.sdk.gif.GifAdLayout;

/**
 * 动画 内部回调
 */
public final class AnimationFloatIconInnerCallback implements AdContract.Callback {

    public final BDAdvanceAnimationFloatIconAd ad;

    public AnimationFloatIconInnerCallback(BDAdvanceAnimationFloatIconAd ad) {
        this.ad = ad;
    }

    @Override
    public void onCountdown(int remaining) {
        // True only at remaining == 0; any other count clears the flag.
        ad.shown = remaining == 0;

    }

    @Override
    public void onAnimationEnd() {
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

        // A click re-requests only when ad.renderer is non-null with showEnd set, and this
        // callback never sets ad.renderer itself.
        if (ad.renderer != null && ad.renderer.showEnd) {
            ad.cancelTimer();
            BDAdvanceAnimationFloatIconAd.requestAd(ad);
        }
        if (ad.listener != null) {
            ad.listener.onAdClicked();
        }

    }

    /**
     * Only reports the impression; unlike the outer callback, the host listener is not told.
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
    public void onRenderSuccess() {
        // Only makes the container visible; no renderer is stored and no refresh is scheduled
        // here.
        ad.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewReady(GifAdLayout adView) {
        ad.container.removeAllViews();
        ad.container.addView(adView);
    }

    /**
     * Render failure is ignored, so the host gets no onAdFailed from this path.
     */
    @Override
    public void onRenderFailed() {
        //广告渲染失败
    }
}
