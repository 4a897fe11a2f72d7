/*
 * Click listener that turns a cash reward into the daily-cash dialog. With isCash set, a click
 * opens DialogHelper.showDailyCashDialog for amount and then dismisses the dialog it was given.
 * The remaining branches check the status text for the x2 cash message and, when it is absent,
 * show an interstitial before closing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.report.AppUtils;
import app.step.AdManager;

public final class CashRewardListener implements View.OnClickListener {

    /**
     * The only constructor sets this to true, and the field is final, so every click takes the
     * first branch of onClick.
     */
    public final boolean isCash;
    public final Activity activity;
    public final int amount;
    public final Dialog dialog;
    public final TextView statusView;

    public CashRewardListener(Activity activity, int amount, Dialog dialog, TextView statusView) {
        this.isCash = true;
        this.activity = activity;
        this.amount = amount;
        this.dialog = dialog;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        if (this.isCash) {
            // The new dialog is shown before the old one is dismissed; they are separate Dialog
            // objects, so dismissing the old one leaves the new one open.
            DialogHelper.showDailyCashDialog(this.activity, this.amount);
            this.dialog.dismiss();
            return;
        }
        if (this.statusView.getText().toString().equals("You Got x2 Cash Succeed.")) {
            this.dialog.dismiss();
            return;
        } else {
            AppUtils.showLoadingDialog(this.activity);
            AdManager.showInterstitialAd(this.activity, new AdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    AppUtils.dismissLoading();
                    if (CashRewardListener.this.isCash) {
                        DialogHelper.showDailyCashDialog(CashRewardListener.this.activity, CashRewardListener.this.amount);
                    }
                    dialog.dismiss();
                    return;
                }
            });
            return;
        }
    }
}
