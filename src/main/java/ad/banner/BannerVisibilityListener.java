/*
 * Passes visibility changes seen by the banner's monitor view to the controller's callback,
 * unchanged, when a callback is set.
 */
package ad.banner;

import com.dorvanor.sdk.ad.AttachMonitorView;

public final class BannerVisibilityListener implements AttachMonitorView.VisibilityChangedListener {

    public final BannerAdController controller;

    public BannerVisibilityListener(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onVisibilityChanged2(int visibility) {
        if (controller.callback != null) {
            controller.callback.onVisibilityChanged(visibility);
        }
    }

}
