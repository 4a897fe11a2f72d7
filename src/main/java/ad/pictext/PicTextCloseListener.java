/*
 * Handles clicks on the ad's close button by notifying the controller's listener if set. The
 * controller wires it only when the layout has a close button.
 */
package ad.pictext;

import android.view.View;

public final class PicTextCloseListener implements View.OnClickListener {

    public final PicTextAdController controller;

    public PicTextCloseListener(PicTextAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.listener != null) {
            controller.listener.onCloseClicked();
        }
    }

}
