/*
 * Click listener that dismisses its dialog, used by the step picker's cancel button. kind selects
 * a switch branch, but case 0 and every other value both call dismiss, so kind has no effect.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
