/*
 * Close-button listener used by DialogHelper.showRewardDialog. Once AdRewardClickListener has
 * written the x2 coins success message into statusView, a click just dismisses the dialog. Before
 * that, the click shows the loading dialog, requests an interstitial, and closes both the loading
 * view and the dialog when AdManager calls onDismiss.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.report.AppUtils;
import app.step.AdManager;

public final class CoinsDoubleListener implements View.OnClickListener {

    public final TextView statusView;
    public final Dialog dialog;
    public final Activity activity;

    public CoinsDoubleListener(TextView statusView, Dialog dialog, Activity activity) {
        this.statusView = statusView;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (statusView.getText().toString().equals("You Got x2 Coins Succeed.")) {
            dialog.dismiss();
        } else {
            AppUtils.showLoadingDialog(activity);
            AdManager.showInterstitialAd(activity, new AdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    AppUtils.dismissLoading();
                    dialog.dismiss();
                }
            });
        }
    }
}
