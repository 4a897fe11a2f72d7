/*
 * Relays attach and detach events of the three-image ad view. Attaching reports a show and
 * detaching drops the downloader through clearTimer. Focus changes are ignored.
 */
package expressad;

import com.dorvanor.sdk.ad.AttachMonitorView;

public final class ThreeImageMonitorListener implements AttachMonitorView.ViewMonitorListener {
    public final ThreeImageAdView owner;

    public ThreeImageMonitorListener(ThreeImageAdView threeImageAdView) {
        this.owner = threeImageAdView;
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
