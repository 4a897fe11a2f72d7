package expressad;

import com.dorvanor.sdk.ad.AttachMonitorView;

/**
 * Relays attach and detach events of the feed ad view. Attaching reports a show and detaching
 * drops the downloader through clearTimer. Focus changes are ignored.
 */
public final class FeedMonitorListener implements AttachMonitorView.ViewMonitorListener {
    public final FeedAdView owner;

    public FeedMonitorListener(FeedAdView feedAdView) {
        this.owner = feedAdView;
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
