package app.dialog;

import android.app.Dialog;
import android.view.View;

import reward.RewardState;

public final class DismissThenForwardListener implements View.OnClickListener {

    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DismissThenForwardListener(Dialog dialog, RewardState listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.listener.onClick(v);
    }
}
