package app.quatetor;

import ad.bxm.QuateTorDismissListener;

import render.AdShowListener;

import app.ui.DebugLog;

/**
 * The result of loading a text chain ad's image (QuateTorImageCallback stood for it too): drawn,
 * the chain goes into the ad's container; failed, the ad is closed and the next one is loaded.
 */
public final class ChainActionCallback implements AdShowListener {
    public final QuateTorAdView owner;

    public ChainActionCallback(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onRenderFail() {
        QuateTorHost.QuateTorHostListener channel = owner.listener;
        if (channel != null) {
            ((QuateTorDismissListener) channel).onClose();
        }
    }

    @Override
    public final void onRenderSuccess() {
        QuateTorHost.QuateTorHostListener listener = owner.listener;
        if (listener != null) {
            try {
                // a chain that can't be placed is closed like one that failed to draw
                android.view.ViewGroup container = ((QuateTorDismissListener) listener).context.quateTorAd.container;
                container.removeAllViews();
                container.addView(owner.adView);
            } catch (Exception exception) {
                DebugLog.logException(exception);
                ((QuateTorDismissListener) owner.listener).onClose();
            }
        }
    }
}
