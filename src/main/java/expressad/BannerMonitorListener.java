/*
 * Relays attach and detach events of the large-image ad view. Attaching reports a show and
 * detaching drops the downloader through clearTimer. Focus changes are ignored.
 */
package expressad;

import com.dorvanor.sdk.ad.AttachMonitorView;

public final class BannerMonitorListener implements AttachMonitorView.ViewMonitorListener {
    public final LargeImageAdView owner;

    public BannerMonitorListener(LargeImageAdView largeImageAdView) {
        this.owner = largeImageAdView;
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
