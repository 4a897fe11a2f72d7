package dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.AdRewardClickListener;

/**
 * The goal-reached dialog's coin tap: the same "x2 after a rewarded ad, then close" as the other
 * reward dialogs (app.dialog.AdRewardClickListener), for the amount the dialog shows.
 */
public final class CoinsClickListener implements View.OnClickListener {

    public final AdRewardClickListener reward;

    public CoinsClickListener(TextView statusView, FragmentActivity activity, TextView amountView, ImageView iconView, Dialog dialog) {
        this.reward = new AdRewardClickListener(statusView, "get_steps_coins", activity,
                Integer.parseInt(amountView.getText().toString()), amountView, iconView, dialog);
    }

    @Override
    public void onClick(View v) {
        reward.onClick(v);
    }
}
