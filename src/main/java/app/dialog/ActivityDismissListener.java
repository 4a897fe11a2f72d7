/*
 * Click listener that puts an interstitial ad in front of another click handler. It shows the
 * loading dialog, then hands DismissThenClickCallback the dialog, the wrapped listener and the
 * clicked view, so that once AdManager calls onDismiss the loading view and dialog close and the
 * click is forwarded.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.report.AppUtils;
import app.step.AdManager;

public final class ActivityDismissListener implements View.OnClickListener {

    public final Activity activity;
    public final Dialog dialog;
    public final View.OnClickListener listener;

    public ActivityDismissListener(FragmentActivity activity, Dialog dialog, View.OnClickListener listener) {
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showLoadingDialog(activity);
        AdManager.showInterstitialAd(activity,
            new DismissThenClickCallback(dialog, listener, view));
    }
}
