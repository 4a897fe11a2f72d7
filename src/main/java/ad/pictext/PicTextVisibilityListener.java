/*
 * Forwards visibility changes seen by the ad's monitor view to the controller's listener,
 * unchanged, when a listener is set.
 */
package ad.pictext;

import com.dorvanor.sdk.ad.AttachMonitorView;

public final class PicTextVisibilityListener implements AttachMonitorView.VisibilityChangedListener {

    public final PicTextAdController controller;

    public PicTextVisibilityListener(PicTextAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onVisibilityChanged2(int visibility) {
        if (controller.listener != null) {
            controller.listener.onVisibilityChanged(visibility);
        }
    }

}
