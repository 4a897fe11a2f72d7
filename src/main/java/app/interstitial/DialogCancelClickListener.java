/*
 * Wires the close button to the controller, which cancels the dialog; cancelling then runs the
 * dialog's dismiss listener.
 */
package app.interstitial;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final InterstitialController controller;

    public DialogCancelClickListener(InterstitialController interstitialController) {
        this.controller = interstitialController;
    }

    @Override
    public final void onClick(View v) {
        this.controller.dismissDialog();
    }
}
