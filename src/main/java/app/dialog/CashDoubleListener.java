/*
 * Click listener that lets the user double a cash reward through a rewarded ad. While the status
 * text lacks the x2 cash success message, a click shows the loading dialog and asks AdManager for
 * a rewarded ad. The DismissListener then adds amount to the money balance, shows the doubled sum
 * with a dollar sign, marks the status as done and replaces this dialog with the daily-cash dialog
 * for the doubled sum. A click after success only dismisses the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.bxm.CydaRexHelper;
import app.report.AppUtils;
import app.step.AdManager;
import renlazo.OverTakeCoinPopup;

public final class CashDoubleListener implements View.OnClickListener {

    public final Activity activity;
    public final int amount;
    public final TextView amountView;
    /**
     * The only constructor sets this to true, so the dismiss-and-reopen step in onDismiss runs on
     * every successful ad.
     */
    public final boolean autoDismiss;
    public final Dialog dialog;
    public final ImageView iconView;
    public final TextView statusView;

    public CashDoubleListener(TextView statusView, Dialog dialog, Activity activity, int amount, TextView amountView, ImageView iconView) {
        this.statusView = statusView;
        this.dialog = dialog;
        this.activity = activity;
        this.amount = amount;
        this.amountView = amountView;
        this.iconView = iconView;
        this.autoDismiss = true;
    }

    @Override
    public void onClick(View v) {
        // The success message written in onDismiss acts as the claimed flag, so a second click
        // closes the dialog instead of asking for another ad.
        if (this.statusView.getText().toString().equals("You Got x2 Cash Succeed.")) {
            this.dialog.dismiss();
            return;
        } else {
            AppUtils.showLoadingDialog(this.activity);
            AdManager.showRewardedAd(this.activity, new AdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    AppUtils.dismissLoading();
                    CydaRexHelper.addMoney(CashDoubleListener.this.amount);
                    // Only amount is added to the balance while the label shows twice that sum;
                    // amount 5 adds 5 and shows "$10".
                    CashDoubleListener.this.amountView.setText("$" + (CashDoubleListener.this.amount * 2));
                    CashDoubleListener.this.statusView.setText("You Got x2 Cash Succeed.");
                    CashDoubleListener.this.iconView.setImageResource(2131689511);
                    if (CashDoubleListener.this.autoDismiss) {
                        dialog.dismiss();
                        // The follow-up dialog gets the doubled figure, so amount 5 opens
                        // showDailyCashDialog with 10.
                        DialogHelper.showDailyCashDialog(CashDoubleListener.this.activity, CashDoubleListener.this.amount * 2);
                    }
                    // These run after the dialog is dismissed; the popup attaches to the
                    // activity's decor view, so it does not depend on the closed dialog.
                    AppUtils.playStartSound(CashDoubleListener.this.activity);
                    OverTakeCoinPopup popup = new OverTakeCoinPopup(CashDoubleListener.this.activity);
                    popup.showAtLocation(CashDoubleListener.this.activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
            });
            return;
        }
    }
}
