/*
 * Select-button listener of the picker built by DialogHelper.showStepSettingDialog. A click shows
 * the loading dialog and an interstitial. When AdManager calls onDismiss, the entry at
 * DialogHelper.selectedIndex is saved under DEFAULT_STEPS_NUMBER and the picker is dismissed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.report.AppUtils;
import app.step.AdManager;

public final class StepSelectListener implements View.OnClickListener {

    public final Activity activity;
    public final Dialog dialog;
    public final List steps;

    public StepSelectListener(FragmentActivity activity, ArrayList steps, Dialog dialog) {
        this.activity = activity;
        this.steps = steps;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showLoadingDialog(activity);
        AdManager.showInterstitialAd(activity, new AdManager.DismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.dismissLoading();
                // selectedIndex is read when onDismiss runs, not at click time; with index 0 the
                // saved value is "2000".
                MMKV.defaultMMKV().encode("DEFAULT_STEPS_NUMBER", (String) steps.get(DialogHelper.selectedIndex));
                dialog.dismiss();
            }
        });
    }
}
