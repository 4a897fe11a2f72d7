/*
 * Turns the attach event of the monitor view inside the root layout into an onAdShow call on the
 * host's multi-ad listener when a host and listener are set; detach and focus changes are ignored.
 */
package app.pictext;

import ad.bridge.MultiplePicTextAdapter;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextListener;
import com.dorvanor.sdk.ad.AttachMonitorView;

public final class ViewMonitorListener implements AttachMonitorView.ViewMonitorListener {
    public final PicTextAdView container;

    public ViewMonitorListener(PicTextAdView div) {
        container = div;
    }

    @Override
    public void onAttached() {
        // Nothing is reported while no host is assigned.
        PicTextHost.HostCallback callback = container.host;
        if (callback != null) {
            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) callback).picTextAd.listener;
            if (multiplePicTextListener != null) {
                multiplePicTextListener.onAdShow();
            }
        }
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {

    }
}
