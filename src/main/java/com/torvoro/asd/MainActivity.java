/*
 * Runs the main tabbed screen: a ViewPager2 of fragments tied to a TabLayout, whose pages depend
 * on the persisted MMKV flag "isNonOrganic". With the flag set there are four pages (step,
 * earning, me, task); without it there are two (step, me). onCreate builds the tabs first, then,
 * with the flag set, starts the foreground service and passes the "ADS" launch extra to
 * handleOutViewClick; onNewIntent does the same for later launches. The activity stays on the
 * default EventBus while it lives: it receives IntValue events that change the page and posts page
 * events when tabs are selected. A reward dialog opens one second after creation, credits money
 * and stores the day in MMKV.
 */
package com.torvoro.asd;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ad.bxm.CydaRexHelper;

import com.torvoro.asd.apo.CFNService;
import com.torvoro.asd.databinding.ActivityMainBinding;
import com.torvoro.asd.fragment.EarningFragment;
import com.torvoro.asd.fragment.MeFragment;
import com.torvoro.asd.fragment.StepFragment;
import com.torvoro.asd.fragment.TaskFragment;
import com.torvoro.asd.out.StayTimeOutDialog;
import com.torvoro.asd.wheel.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmezo.bi.BiController;
import com.galbelix.mkfeature.base.BaseActivity;
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.tencent.mmkv.MMKV;

import holder.EarningEvent;
import holder.IntWrapperAlt;
import holder.StepsEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.CashDoubleListener;
import app.dialog.CashRewardListener;
import app.dialog.ViewShowRunnable;

import app.step.AdManager;
import app.step.DateUtils;

import app.report.AppUtils;

import app.values.IntValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Parallel lists filled once by showTabLayoutData in matching order, so index i of each
     * describes pager page i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; both calls take this activity, so they must
        // stay in matching lifecycle callbacks.
        EventBus.getDefault().register(this);
        // Must run before handleOutViewClick below, which selects page 1 and needs the adapter and
        // pages to exist.
        showTabLayoutData();
        // Posted 1000 ms after creation on the Handler of the creating thread, so the dialog opens
        // after the tabs are built; an activity finished or destroyed by then shows nothing.
        new Handler().postDelayed(() -> {
            if (!isFinishing() && !isDestroyed()) {
                showNewUserDialog();
            }
        }, 1000);
        // Same flag that chose four pages in showTabLayoutData, so page 1 selected by
        // handleOutViewClick is the earning page here.
        if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
            ContextCompat.startForegroundService(this, new Intent(this, CFNService.class));
            // A missing extra yields 999, which handleOutViewClick treats as no action;
            // SplashActivity forwards its own extra with the same default.
            int adType = getIntent().getIntExtra("ADS", 999);
            Log.e("cc_out_tag", "onCreate--->ADS===" + adType);
            handleOutViewClick(adType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Here a missing extra yields 0, which is skipped; a 999 forwarded by SplashActivity still
        // reaches handleOutViewClick and lands in its no-op case.
        int adType = intent.getIntExtra("ADS", 0);
        Log.e("cc_out_tag", "onNewIntent--->ADS===" + adType);
        if (adType != 0) {
            handleOutViewClick(adType);
        }
    }

    // Opens the screen matching the launch type passed in the "ADS" extra; 999 means no action.
    private void handleOutViewClick(int type) {
        // Cases 1 to 3 select page 1 without animation before starting the activity, so that page
        // sits under it. Any unlisted value, such as 4 or 0, falls to default: page 1 plus a
        // StayTimeOutDialog built with 660.
        switch (type) {
            case 1:
                binding.vpMain.setCurrentItem(1, false);
                startActivity(new Intent(this, WebViewActivity.class));
                break;
            case 2:
                binding.vpMain.setCurrentItem(1, false);
                startActivity(new Intent(this, SlotMachineActivity.class));
                break;
            case 3:
                binding.vpMain.setCurrentItem(1, false);
                startActivity(new Intent(this, ScratchCardActivity.class));
                break;
            case 6:
                binding.vpMain.setCurrentItem(1, false);
                Log.e("cc_out_tag", "自动进入应用，到earning页面，无其他操作");
                break;
            case 999:

                break;
            default:
                binding.vpMain.setCurrentItem(1, false);
                new StayTimeOutDialog(this, 660).show(getSupportFragmentManager(), "stay");
        }
    }

    private void showTabLayoutData() {

        // Called once from onCreate; a second call would append duplicate titles and fragments to
        // both lists.
        if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
            mTitles.add("step");
            mTitles.add("earning");
            mTitles.add("me");
            mTitles.add("task");

            mFragments.add(StepFragment.Companion.newInstance());
            mFragments.add(EarningFragment.Companion.newInstance());
            mFragments.add(MeFragment.Companion.newInstance());
            mFragments.add(TaskFragment.Companion.newInstance());
        } else {
            mTitles.add("step");
            mTitles.add("me");
            mFragments.add(StepFragment.Companion.newInstance());
            mFragments.add(MeFragment.Companion.newInstance());
        }

        // createFragment hands back the prebuilt instances from mFragments by position instead of
        // building new ones, and the item count follows the list size.
        binding.vpMain.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // Swiping is off, so pages change only through tab taps and setCurrentItem calls from
        // handleOutViewClick and onReceiveMsg.
        binding.vpMain.setUserInputEnabled(false);
        // The limit equals the page count (4 or 2), so every page is kept created on both sides of
        // the current one.
        binding.vpMain.setOffscreenPageLimit(mTitles.size());

        // The mediator is built without auto-refresh or smooth scrolling. Its callback labels each
        // position from mTitles with a matching icon, rereading the flag, so labels line up with
        // the pages only while the flag keeps the value it had when the lists were filled.
        new TabLayoutMediator(binding.tabMain, binding.vpMain, false, false, (tab, position) -> {
            Drawable IconImg;
            if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
                switch (position) {
                    case 0:
                        tab.setText(mTitles.get(0));
                        IconImg = ContextCompat.getDrawable(MainActivity.this, R.drawable.tab_step);
                        tab.setIcon(IconImg);
                        break;
                    case 1:
                        tab.setText(mTitles.get(1));
                        IconImg = ContextCompat.getDrawable(MainActivity.this, R.drawable.tab_earning);
                        tab.setIcon(IconImg);
                        break;
                    case 2:
                        tab.setText(mTitles.get(2));
                        IconImg = ContextCompat.getDrawable(MainActivity.this, R.drawable.tab_me);
                        tab.setIcon(IconImg);
                        break;
                    case 3:
                        tab.setText(mTitles.get(3));
                        IconImg = ContextCompat.getDrawable(MainActivity.this, R.drawable.tab_task);
                        tab.setIcon(IconImg);
                        break;
                    default:
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        tab.setText(mTitles.get(0));
                        IconImg = ContextCompat.getDrawable(MainActivity.this, R.drawable.tab_step);
                        tab.setIcon(IconImg);
                        break;
                    case 1:
                        tab.setText(mTitles.get(1));
                        IconImg = ContextCompat.getDrawable(MainActivity.this, R.drawable.tab_me);
                        tab.setIcon(IconImg);
                        break;
                    default:
                        break;
                }
            }
        }).attach();

        // TabLayoutMediator also selects the tab when the page changes from code, so
        // setCurrentItem calls reach this listener too. With the flag set, the first three
        // positions post IntWrapperAlt with their index, Steps and Earning also post their page
        // event, and every position reports a click name. Reselecting a tab does nothing.
        binding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
                    switch (tab.getPosition()) {
                        case 0:
                            EventBus.getDefault().post(new IntWrapperAlt(0));
                            EventBus.getDefault().post(new StepsEvent());
                            BiController.reportClick("Steps");
                            break;
                        case 1:
                            EventBus.getDefault().post(new IntWrapperAlt(1));
                            EventBus.getDefault().post(new EarningEvent());
                            BiController.reportClick("Earning");
                            break;
                        case 2:
                            EventBus.getDefault().post(new IntWrapperAlt(2));
                            BiController.reportClick("Me");
                            break;
                        case 3:
                            BiController.reportClick("Tasks");
                            break;
                    }
                } else {
                    switch (tab.getPosition()) {
                        case 0:
                            EventBus.getDefault().post(new StepsEvent());
                            BiController.reportClick("Steps");
                            break;
                        case 1:
                            BiController.reportClick("Me");
                            break;
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * MAIN thread mode runs the page change on the UI thread whichever thread posted. event.value
     * is a page index; ViewPager2 clamps values outside 0..pageCount-1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(@NonNull IntValue event) {
        binding.vpMain.setCurrentItem(event.value, false);
    }

    /**
     * Defaults to true while the key is absent, so a fresh install counts as first until
     * showNewUserDialog writes false.
     */
    private boolean isFirstInstall() {
        return MMKV.defaultMMKV().decodeBool("is_first_install", true);
    }

    private void showNewUserDialog() {

        // Organic users never see this dialog or get the credit.
        if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {

            // Shown at most once per day of month; the first install always gets 200.
            if (MMKV.defaultMMKV().decodeInt("is_show_money_dialog", -1) != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                int money;
                if (isFirstInstall()) {
                    // For example, the first qualifying day credits 200, and each later day
                    // credits DateUtils.randomInt(10, 30).
                    money = 200;
                } else {
                    money = DateUtils.randomInt(10, 30);
                }

                // The money is credited as soon as the dialog is built, before the user taps
                // anything in it.
                CydaRexHelper.addMoney(money);

                final Dialog newUserDialog = new Dialog(this, R.style.customDialogStyle);
                final LayoutInflater inflater = LayoutInflater.from(this);
                final View view = inflater.inflate(R.layout.dialog_new_user_layout, null);
                // The view hidden here is the same one that gets CashRewardListener below; a
                // ViewShowRunnable for the dialog root is posted 3000 ms later on this thread's
                // Handler.
                view.findViewById(2131296675).setVisibility(View.INVISIBLE);
                final Handler handler = new Handler();
                handler.postDelayed(new ViewShowRunnable(view, 0), 3000);
                final TextView moneyTv = view.findViewById(R.id.tv_dialog_money);
                moneyTv.setText("$" + money);
                final TextView tvState = view.findViewById(R.id.tv_dialog_status);
                final ImageView closeBtn = view.findViewById(R.id.tv_close);
                // Both listeners receive the same dialog, amount and status TextView; the double
                // listener also receives the money text and the close button itself.
                view.findViewById(2131296675).setOnClickListener(new CashRewardListener(this, money, newUserDialog, tvState));
                closeBtn.setOnClickListener(new CashDoubleListener(tvState, newUserDialog, this, money, moneyTv, closeBtn));
                AppUtils.playStartSound(this);

                AdManager.showNativeAd(MainActivity.this, view.findViewById(R.id.adLayout));
                newUserDialog.setContentView(view);
                // Only outside touches are blocked here; the dialog stays cancelable otherwise.
                newUserDialog.setCanceledOnTouchOutside(false);

                Window win = newUserDialog.getWindow();
                WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                WindowManager.LayoutParams wp = win.getAttributes();
                // Width is the full display width in pixels; the height keeps the value from the
                // dialog's window attributes.
                wp.width = windowManager.getDefaultDisplay().getWidth();
                win.setGravity(Gravity.CENTER);
                win.setAttributes(wp);

                newUserDialog.show();
                MMKV.defaultMMKV().encode("is_first_install", false);
                // The check compares only the day of month. For example, if the dialog was shown
                // on the 15th and the app next opens on the 15th of the following month, no dialog
                // appears.
                MMKV.defaultMMKV().encode("is_show_money_dialog", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            }
        }
    }
}
