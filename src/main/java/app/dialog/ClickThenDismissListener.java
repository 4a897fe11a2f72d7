/*
 * Wraps a click listener so the wrapped handler runs first with the clicked view and the dialog is
 * dismissed afterwards; if the handler throws, the dismiss is skipped.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ClickThenDismissListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final Dialog dialog;

    public ClickThenDismissListener(Dialog dialog, View.OnClickListener listener) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.listener.onClick(v);
        this.dialog.dismiss();
    }
}
