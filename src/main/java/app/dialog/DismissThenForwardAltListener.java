/*
 * Dismisses the dialog first and then forwards the click and its view to the wrapped listener, the
 * reverse of ClickThenDismissListener, so the dialog is already closed if the listener throws.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;


public final class DismissThenForwardAltListener implements View.OnClickListener {

    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DismissThenForwardAltListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.listener.onClick(v);
    }
}
