package expressad;

import com.dorvanor.sdk.ad.AttachMonitorView;

/**
 * For the banner (or single-image) view, attaching reports the show and detaching drops the
 * downloader callback.
 */
public final class BannerMonitorHandler implements AttachMonitorView.ViewMonitorListener {
    public final BaseAdView owner;

    public BannerMonitorHandler(BaseAdView adView) {
        this.owner = adView;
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
