/*
 * Handles a tap on the coin icon of the dialog built by DialogHelper.showRewardDialog. The first
 * tap reports the tag to BiController, shows the loading dialog and requests a rewarded ad. When
 * AdManager calls onDismiss, the listener adds amount coins, shows the doubled figure, swaps the
 * icon and rewrites the status text. A later tap finds that text and only closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.bi.BiController;

import ad.bxm.CydaRexHelper;
import app.report.AppUtils;
import app.step.AdManager;
import renlazo.OverTakeCoinPopup;

public final class AdRewardClickListener implements View.OnClickListener {

    public final TextView statusView;
    public final String tag;
    public final Activity activity;
    public final int amount;
    public final TextView amountView;
    public final ImageView iconView;
    public final Dialog dialog;

    public AdRewardClickListener(TextView statusView, String tag, Activity activity, int amount, TextView amountView, ImageView iconView, Dialog dialog) {
        this.statusView = statusView;
        this.tag = tag;
        this.activity = activity;
        this.amount = amount;
        this.amountView = amountView;
        this.iconView = iconView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The status text serves as the claimed flag: once it holds the success message written in
        // onDismiss, no further ad is offered.
        if (!statusView.getText().toString().equals("You Got x2 Coins Succeed.")) {
            BiController.reportClick(tag);
            AppUtils.showLoadingDialog(activity);
            AdManager.showRewardedAd(activity, new AdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    AppUtils.dismissLoading();
                    CydaRexHelper.addCoins(amount);
                    // Only amount is passed to addCoins, while the label shows amount * 2; for
                    // amount 50, 50 is added and "100" is shown.
                    amountView.setText(String.valueOf(amount * 2));
                    statusView.setText("You Got x2 Coins Succeed.");
                    iconView.setImageResource(2131689511);
                    AppUtils.playStartSound(activity);
                    // The popup is anchored to the activity's decor view, so it appears over the
                    // activity window rather than inside the dialog.
                    new OverTakeCoinPopup(activity).showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
            });
        } else {
            // The reward has already been doubled, so this tap just closes the dialog.
            dialog.dismiss();
        }
    }
}
