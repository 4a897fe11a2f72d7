/*
 * Handles clicks on the banner's close button by notifying the callback if set. The controller
 * wires this listener only when the layout has a close button.
 */
package ad.banner;

import android.view.View;

/**
 * Banner 广告关闭按钮监听
 */
public final class BannerCloseListener implements View.OnClickListener {

    public final BannerAdController controller;

    public BannerCloseListener(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.callback != null) {
            controller.callback.onCloseClicked();
        }
    }

}
