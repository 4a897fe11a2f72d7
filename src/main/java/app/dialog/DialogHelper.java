/*
 * Static builders for the app's reward, order and step dialogs. Each method inflates a layout into
 * a Dialog, wires its buttons to the listener classes of this package or to inline listeners, and
 * stretches the window to the display width, centered, or at the bottom for the step picker. The
 * reward, order and daily-cash methods show their dialog at once, while showStepSettingDialog
 * returns it unshown. Order progress reads and rewrites the WITH_AD_SIZE counter in MMKV, and the
 * order and daily-cash dialogs post EventBus events.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvoro.asd.adapter.SettingStepAdapter;
import com.torvoro.asd.bean.PayPalBean;
import com.torvoro.asd.widget.DialogNewUserProgress;
import com.spin.ok.gp.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import ad.bxm.CydaRexHelper;
import app.report.AppUtils;
import app.step.AdManager;
import app.step.PayPalStore;
import app.values.IntValue;
import renlazo.OverTakeCoinPopup;
import holder.DailyCashEvent;
import holder.IntWrapper;

public final class DialogHelper {

    /**
     * Index into the step list that StepSelectListener reads when saving. It starts at 0, the
     * "2000" entry, and the item click handler in showStepSettingDialog leaves it unchanged.
     */
    public static int selectedIndex = 0;

    /**
     * Builds and shows the coin reward dialog. The icon doubles the coins through
     * AdRewardClickListener, the close button closes through CoinsDoubleListener, and a native ad
     * fills nativeLayout. The sound and the coin popup start while the dialog is still being
     * built, before show is called.
     */
    public static void showRewardDialog(final Activity activity, final int amount, final String tag) {
        // Initialize the dialog and its view
        final Dialog dialog = new Dialog(activity, 2131952764);
        View view = LayoutInflater.from(activity).inflate(2131492926, null);

        // Set the amount text
        TextView amountView = view.findViewById(R.id.tvAmount);
        amountView.setText(String.valueOf(amount));

        // Initialize the status view and the icon view
        TextView statusView = view.findViewById(R.id.tip);
        ImageView iconView = view.findViewById(R.id.ivCoins);

        // Initially hide the dismiss button
        view.findViewById(R.id.ivDismiss).setVisibility(View.INVISIBLE);

        // Show the dismiss button after 3 seconds
        new Handler().postDelayed(new ViewVisibilityRunnable(view, 0), 3000);

        // Set the click listener for the dismiss button
        view.findViewById(R.id.ivDismiss).setOnClickListener(
           new CoinsDoubleListener(statusView, dialog, activity));

        // Both listeners share statusView: AdRewardClickListener writes the success message there,
        // and CoinsDoubleListener checks it to decide whether to skip its interstitial.
        iconView.setOnClickListener(
           new AdRewardClickListener(statusView, tag, activity, amount, amountView, iconView, dialog));

        AppUtils.playStartSound(activity);

        // Show the OverTakeCoinPopup
        if (null != activity) {
            OverTakeCoinPopup popup = new OverTakeCoinPopup(activity);
            // The popup is anchored to the activity's decor view at offset 0,0 with no gravity, so
            // it sits over the activity window rather than inside the dialog.
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }

        RelativeLayout adContainer = view.findViewById(R.id.nativeLayout);
        // The native ad is requested into its container before the dialog is shown.
        AdManager.showNativeAd(activity, adContainer);

        // Set the dialog content view and properties
        dialog.setContentView(view);
        // Outside touches do not close this dialog; the close button, revealed after three
        // seconds, and the icon after success both dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Overrides the layout width so the dialog spans the whole display; the height keeps the
        // window's existing setting.
        params.width = windowManager.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);

        // Show the dialog
        dialog.show();
    }

    /**
     * Shows progress toward an order stage, measured by the count from
     * CydaRexHelper.getWithAdSize(). bean.getState() picks the target: state 1 needs 30, state 2
     * needs 50 and state 3 needs 72, each shown as count/target, for example "12/30". Any other
     * state leaves the bar and texts as inflated.
     */
    public static void showOrderProgressDialog(Activity activity, PayPalBean bean) {
        Dialog dialog = new Dialog(activity, 2131952764);
        View view = LayoutInflater.from(activity).inflate(2131492931, null);
        view.findViewById(R.id.ivDismiss).setOnClickListener(
           new DialogDismissListener(dialog, 0));
        TextView tvMoney = view.findViewById(2131297732);
        tvMoney.setText("$" + bean.getNumber());
        TextView tips = view.findViewById(R.id.tip);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        TextView progressTv = view.findViewById(R.id.progressTv);
        if (bean.getState() == 1) {
            progressBar.setMax(30);
            progressBar.setProgress(CydaRexHelper.getWithAdSize());
            progressTv.setText(CydaRexHelper.getWithAdSize() + "/30");
            tips.setText("Congratulations!Please watch 30 videos to active the order.");
        } else if (bean.getState() == 2) {
            progressBar.setMax(50);
            progressBar.setProgress(CydaRexHelper.getWithAdSize());
            progressTv.setText(CydaRexHelper.getWithAdSize() + "/50");
            tips.setText("We will check your tasks . You need to watch 50 videos.");
        } else if (bean.getState() == 3) {
            progressBar.setMax(72);
            progressBar.setProgress(CydaRexHelper.getWithAdSize());
            progressTv.setText(CydaRexHelper.getWithAdSize() + "/72");
            tips.setText("Congratulations!Order has been generated. Please watch 72 videos to get redeem quota.");
        }

        view.findViewById(R.id.confirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the count reaches the target for the current state, the target is
                // subtracted from WITH_AD_SIZE and the next stage is displayed. For example, state
                // 1 with 34 ads moves to state 2, stores 4 and shows "4/50". The bar values are
                // read again from getWithAdSize after the encode.
                if (bean.getState() == 1 && CydaRexHelper.getWithAdSize() >= 30) {
                    bean.setState(2);
                    MMKV.defaultMMKV().encode("WITH_AD_SIZE", CydaRexHelper.getWithAdSize() - 30);
                    progressBar.setMax(50);
                    progressBar.setProgress(CydaRexHelper.getWithAdSize());
                    progressTv.setText(CydaRexHelper.getWithAdSize() + "/50");
                    tips.setText("We will check your tasks . You need to watch 50 videos.");
                } else if (bean.getState() == 2 && CydaRexHelper.getWithAdSize() >= 50) {
                    bean.setState(3);
                    MMKV.defaultMMKV().encode("WITH_AD_SIZE", CydaRexHelper.getWithAdSize() - 50);
                    progressBar.setMax(72);
                    progressBar.setProgress(CydaRexHelper.getWithAdSize());
                    progressTv.setText(CydaRexHelper.getWithAdSize() + "/72");
                    tips.setText("Congratulations!Order has been generated. Please watch 72 videos to get redeem quota.");
                } else if (bean.getState() == 3 && CydaRexHelper.getWithAdSize() >= 72) {
                    bean.setState(2);
                    MMKV.defaultMMKV().encode("WITH_AD_SIZE", CydaRexHelper.getWithAdSize() - 72);
                    progressBar.setMax(50);
                    progressBar.setProgress(CydaRexHelper.getWithAdSize());
                    progressTv.setText(CydaRexHelper.getWithAdSize() + "/50");
                    tips.setText("We will check your tasks . You need to watch 50 videos.");
                } else {
                    // Below the target, the confirm button only dismisses the dialog; the save and
                    // event post below still run on this path.
                    dialog.dismiss();
                }
                // Runs on every click, whether or not the state changed, and is followed by an
                // IntWrapper(2) post on the default EventBus.
                PayPalStore.updateState(bean);
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntWrapper(2));
            }
        });
        dialog.setContentView(view);
        // Outside touches do not close it; ivDismiss and a confirm click below the target do.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();

    }

    /**
     * Shows the daily cash box for amount. Two strings are formatted with amount, the progress
     * widget is given the current money number, and a Lottie box animation starts. Only the get
     * button records is_get_daily_cash and posts IntValue(1) and DailyCashEvent; closing with
     * closeIv or an outside touch records nothing.
     */
    public static void showDailyCashDialog(Activity activity, int amount) {
        final Dialog dialog = new Dialog(activity, 2131952764);
        View view = LayoutInflater.from(activity).inflate(2131492939, null);
        TextView tvAmount = view.findViewById(2131297081);
        tvAmount.setText(activity.getResources().getString(2131886428, String.valueOf(amount)));
        TextView tv = view.findViewById(R.id.coinsTv);
        tv.setText(activity.getResources().getString(2131886427, String.valueOf(amount)));
        DialogNewUserProgress progressView = view.findViewById(R.id.dialogProgress);
        progressView.setData(activity.getResources().getString(R.string.app_name), 2131689556, CydaRexHelper.getMoneyNumber(), 10000d);
        TextView getTv = view.findViewById(R.id.getTv);
        getTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before both events are posted, so a subscriber that reads it
                // from MMKV when handling IntValue(1) or DailyCashEvent already sees true.
                MMKV.defaultMMKV().encode("is_get_daily_cash", true);
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntValue(1));
                org.greenrobot.eventbus.EventBus.getDefault().post(new DailyCashEvent());
                dialog.dismiss();
                // The progress view's animation is cleared only on this path; closeIv cancels the
                // Lottie animation instead.
                progressView.clearAnimation();
            }
        });
        LottieAnimationView dailyCashBoxAnimView = view.findViewById(R.id.dailyCashBoxAnimView);
        dailyCashBoxAnimView.playAnimation();
        View closeIv = view.findViewById(R.id.closeIv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyCashBoxAnimView.cancelAnimation();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Unlike the other dialogs here, an outside touch closes this one, which skips both click
        // handlers and the cleanup they do.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds the step-goal picker with fixed goals from 2000 to 20000 and returns it unshown, so
     * the caller must call show(). Cancel dismisses through DialogCancelListener. Select shows an
     * interstitial and then saves the entry at selectedIndex through StepSelectListener.
     */
    public static Dialog showStepSettingDialog(final FragmentActivity context) {
        final Dialog selectDialog = new Dialog(context, 2131952764);
        final ArrayList<String> stepLists = new ArrayList<>();
        View selectView = LayoutInflater.from(context).inflate(2131492947, null);
        RecyclerView recyclerView = selectView.findViewById(2131297189);
        SettingStepAdapter stepAdapter = new SettingStepAdapter(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(stepAdapter);

        // Item clicks do nothing, so tapping a row does not change selectedIndex.
        stepAdapter.setOnItemClickListener((view, position) -> { });

        // Kept as strings; StepSelectListener casts the chosen entry to String before storing it.
        stepLists.add("2000");
        stepLists.add("4000");
        stepLists.add("6000");
        stepLists.add("8000");
        stepLists.add("10000");
        stepLists.add("15000");
        stepLists.add("20000");
        stepAdapter.setData(stepLists);
        selectView.findViewById(R.id.cancelTv).setOnClickListener(
           new DialogCancelListener(selectDialog, 0));

        View selectTv = selectView.findViewById(R.id.selectTv);
        selectTv.setOnClickListener(new StepSelectListener(context, stepLists, selectDialog));

        selectDialog.setContentView(selectView);
        selectDialog.setCanceledOnTouchOutside(true);
        Window window = selectDialog.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        // Bottom gravity with full width places the picker along the bottom of the screen, unlike
        // the centered dialogs above.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        return selectDialog;
    }
}
