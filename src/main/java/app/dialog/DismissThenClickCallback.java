package app.dialog;

import android.app.Dialog;
import android.view.View;


import app.report.AppUtils;
import app.step.AdManager;

// The ad dismiss callback of ActivityDismissListener: closes the loading dialog and the dialog, then forwards the click.
public final class DismissThenClickCallback implements AdManager.DismissListener {

    public final Object dialog;
    public final Object listener;
    public final Object view;

    public DismissThenClickCallback(Object dialog, Object listener, Object view) {
        this.dialog = dialog;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        Dialog dialog = (Dialog) this.dialog;
        View.OnClickListener listener = (View.OnClickListener) this.listener;
        View view = (View) this.view;
        AppUtils.dismissLoading();
        dialog.dismiss();
        listener.onClick(view);
    }
}
