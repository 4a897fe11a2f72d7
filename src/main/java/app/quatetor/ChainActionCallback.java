package app.quatetor;

import ad.bxm.QuateTorDismissListener;

import show.AdShowListener;

import app.ui.DebugLog;

public final class ChainActionCallback implements AdShowListener {
    public final QuateTorAdView owner;

    public ChainActionCallback(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClose() {
        QuateTorHost.QuateTorHostListener channel = owner.listener;
        if (channel != null) {
            ((QuateTorDismissListener) channel).onClose();
        }
    }

    @Override
    public final void onError() {
        QuateTorHost.QuateTorHostListener listener = owner.listener;
        if (listener != null) {
            try {
                ((QuateTorDismissListener) listener).context.quateTorAd.getClass();
                // always ends in the catch block, which logs and closes the ad
                throw null;
            } catch (Exception exception) {
                DebugLog.logException(exception);
                ((QuateTorDismissListener) owner.listener).onClose();
            }
        }
    }
}
