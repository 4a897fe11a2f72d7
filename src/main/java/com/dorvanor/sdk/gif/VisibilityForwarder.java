/*
 * Passes each visibility change from AttachMonitorView to the renderer's listener as onCountdown,
 * with the raw View visibility value, and does nothing while that listener is null.
 */
package com.dorvanor.sdk.gif;

import com.dorvanor.sdk.ad.AttachMonitorView;

public final class VisibilityForwarder implements AttachMonitorView.VisibilityChangedListener {
    public final GifAdRenderer owner;

    public VisibilityForwarder(GifAdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onVisibilityChanged2(int visibility) {
        AdContract.Callback listener = owner.listener;
        if (listener != null) {
            listener.onCountdown(visibility);
        }
    }
}
