/*
 * Relays attach and detach events to its VideoAdView. Attaching calls reportShow, detaching calls
 * clearTimer, and focus changes are ignored.
 */
package expressad;

import com.dorvanor.sdk.ad.AttachMonitorView;

public final class VideoMonitorListener implements AttachMonitorView.ViewMonitorListener {
    public final VideoAdView owner;

    public VideoMonitorListener(VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void onAttached() {
        this.owner.reportShow();
    }

    @Override
    public final void onDetached() {
        this.owner.clearTimer();
    }

    @Override
    public final void onWindowFocusChanged2(boolean z) {
    }
}
