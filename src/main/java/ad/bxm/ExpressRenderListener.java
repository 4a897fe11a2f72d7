/*
 * Relays AdViewRenderer render results to the listener on the wrapper's express ad. It reads that
 * ad from the shared context at call time, not when the listener is built.
 */
package ad.bxm;

import android.widget.FrameLayout;

import expressad.AdViewRenderer;

public final class ExpressRenderListener implements AdViewRenderer.AdViewListener {
    
    public final ExpressAdWrapper wrapper;

    public ExpressRenderListener(ExpressAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onRenderSuccess(FrameLayout adView) {
        // The event is skipped when no listener is registered, and expressAd itself must be
        // non-null.
        if (wrapper.expressContext.expressAd.nativeExpressListener != null) {
            // Width and height are reported as 0.0F rather than measured from adView.
            wrapper.expressContext.expressAd.nativeExpressListener.onAdRenderSuccess(adView, 0.0F, 0.0F);
        }
    }

    @Override
    public final void onRenderFailed(FrameLayout adView) {
        if (wrapper.expressContext.expressAd.nativeExpressListener != null) {
            wrapper.expressContext.expressAd.nativeExpressListener.onAdRenderFailed(adView);
        }
    }
}
