/*
 * Reports the multi-banner ad as shown when the monitor view inside the container signals
 * attachment; detach and focus changes are ignored.
 */
package app.banner;

import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;
import com.dorvanor.sdk.ad.AttachMonitorView;

import ad.bridge.MultipleBannerAdapter;

public final class BannerShowListener implements AttachMonitorView.ViewMonitorListener {
    public final BannerAdView owner;

    public BannerShowListener(BannerAdView v) {
        owner = v;
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }

    @Override
    public void onAttached() {
        // Nothing is reported until a listener is set on the owning BannerAdView.
        if (owner.listener != null) {
            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)owner.listener).bannerAd.listener;
            if (multipleListener != null) {
                multipleListener.onAdShow();
            }
        }
    }
}
