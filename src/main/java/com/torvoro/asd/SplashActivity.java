/*
 * Shows a splash progress bar while an interstitial ad loads, then hands off to MainActivity.
 * onCreate seeds MMKV ad ids and daily counters. On API 33 and up it first asks for notification
 * permission, explained through PermissionRequestCallback. Only after that result, or at once on
 * older versions, do the progress ticks and the ad load start. The splash ends when the progress
 * reaches 100, when the ad fails to load, or when a shown ad closes. It also loads the lucky-spin
 * config from assets into WheelConfigStore.
 */
package com.torvoro.asd;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.permissionx.guolindev.callback.RequestCallback;

import com.torvoro.asd.databinding.ActivitySplashBinding;
import com.torvoro.asd.wheel.model.WheelConfig;
import com.google.gson.Gson;
import com.jalmezo.bi.BiController;
import com.galbelix.mkfeature.base.BaseActivity;
import com.pribelio.business.BaseAdListener;
import com.pribelio.business.ad.BnInterstitialAd;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Calendar;
import java.util.Objects;

import com.permissionx.guolindev.request.PermissionBuilder;

import wheel.WheelConfigStore;

import com.permissionx.guolindev.PermissionX;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;
    /**
     * Counts 0 to 100, one step per 100 ms tick, so without an ad the splash lasts about 100 × 100
     * ms = 10 s.
     */
    private int progressNumber = 0;
    private BnInterstitialAd interstitialAd;
    // Advances the progress bar every 100 ms and opens the main screen at 100.
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (progressNumber == 100) {
                    // Clears pending ticks before leaving so no further message runs against this
                    // finishing activity.
                    handler.removeCallbacksAndMessages(null);
                    startMainActivity();
                } else {
                    progressNumber++;
                    binding.progressHorizontal.setProgress(progressNumber);
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
            return true;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs first so the ad ids and daily resets are stored before the ad load and before
        // MainActivity reads them.
        setTestConfig();
        // API 33 is where POST_NOTIFICATIONS became a runtime permission. The result is ignored:
        // granted or denied, the splash continues the same way.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionBuilder task = PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS);
            task.explainReasonCallback = new PermissionRequestCallback();
            task.request(new RequestCallback() {
                @Override
                public final void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    handler.sendEmptyMessage(1);
                    showSplashAd();
                }
            });
        } else {
            handler.sendEmptyMessage(1);
            showSplashAd();
        }
        // Reads and parses the asset synchronously on the main thread during onCreate.
        initLuckySpinData();
        BiController.reportPage("startup");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drops the ad reference; pending ticks are removed after it.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void startMainActivity() {
        Log.e("cc_out_tag", "Splash--->ADS===" + getIntent().getIntExtra("ADS", 999));
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on top receives the intent
        // through onNewIntent instead of a new instance being created. The "ADS" extra is
        // forwarded with 999 when absent, then the splash finishes.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("ADS", getIntent().getIntExtra("ADS", 999)));
        finish();
    }

    private void showSplashAd() {
        BaseAdListener baseAdListener = new BaseAdListener() {
            @Override
            public void onAdClose() {
                startMainActivity();
            }

            @Override
            public void onAdLoadError(@Nullable String adUnitId, @Nullable String errorMsg) {
                Log.e("cc_ad_tag", "Splash广告加载失败，广告位ID: " + adUnitId + "，失败原因：" + errorMsg);
                // On load error, the bar jumps to 100 and ticks stop, so the main screen opens at
                // once instead of after the remaining ticks.
                binding.progressHorizontal.setProgress(100);
                handler.removeCallbacksAndMessages(null);
                startMainActivity();
            }

            @Override
            public void onAdLoaded() {
                Log.e("cc_ad_tag", "Splash广告加载成功");
                // Once shown, the ad stops the ticks, so leaving then waits for onAdClose.
                if (interstitialAd != null) {
                    interstitialAd.show();
                    handler.removeCallbacksAndMessages(null);
                    binding.progressHorizontal.setProgress(100);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdReward() {

            }
        };
        String adId = "YOUR_SPLASH_AD_ID";
        Log.e("cc_ad_tag", "加载Splash广告，广告位ID=" + adId);
        interstitialAd = new BnInterstitialAd(adId, this, "", baseAdListener);
        interstitialAd.load();
    }

    private void initLuckySpinData() {
        try {
            InputStream inputStream = getResources().getAssets().open("lucky_config.json");
            Gson gson = new Gson();
            WheelConfig config = gson.fromJson(new InputStreamReader(inputStream), WheelConfig.class);
            WheelConfigStore.InstanceHolder.INSTANCE.init(getApplication(), config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setTestConfig() {
        // These ids are written on every launch, overwriting any stored values.
        MMKV.defaultMMKV().putString("ad_interstitial_id", "YOUR_INTERSTITIAL_AD_ID");
        MMKV.defaultMMKV().putString("ad_reward_id", "YOUR_REWARD_AD_ID");
        MMKV.defaultMMKV().putString("ad_native_id", "YOUR_NATIVE_AD_ID");
        MMKV.defaultMMKV().putString("ad_banner_id", "YOUR_BANNER_AD_ID");
        // "0" counts as unset: a missing key or "0" seeds 6000, and any other stored value is
        // kept.
        if (Objects.equals(MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER", "0"), "0")) {
            MMKV.defaultMMKV().encode("DEFAULT_STEPS_NUMBER", "6000");
        }

        // Daily counters are reset when the stored day of month changes.
        int day = MMKV.defaultMMKV().decodeInt("Day", 0);
        // Only the day of month is compared. On the very first run the default 0 never matches 1
        // to 31, so the counters are reset then too.
        if (day != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            MMKV.defaultMMKV().encode("Day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            MMKV.defaultMMKV().encode("COIN_1_SIZE", 0);
            MMKV.defaultMMKV().encode("COIN_2_SIZE", 0);
            MMKV.defaultMMKV().encode("COIN_3_SIZE", 0);
            MMKV.defaultMMKV().encode("COIN_4_SIZE", 0);
            MMKV.defaultMMKV().encode("steps_steps", 0);
            MMKV.defaultMMKV().encode("show_get_steps_coins_dialog", false);
            MMKV.defaultMMKV().encode("is_get_habit_coin", false);
            MMKV.defaultMMKV().encode("today_sign", true);
            MMKV.defaultMMKV().encode("IS_GET_FINISH_ONCE", false);
            MMKV.defaultMMKV().encode("IS_GET_TIME_COIN", false);
            MMKV.defaultMMKV().encode("watch_video_size", 0);
            MMKV.defaultMMKV().encode("watch_reward_size", 0);
            MMKV.defaultMMKV().encode("FINISH_ONCE", 0);
            MMKV.defaultMMKV().encode("GET_TIME", 0);
            // The scratch-card and slot-machine allowances start again at 8 on each new day.
            MMKV.defaultMMKV().putInt("ScratchRemainingTimes", 8);
            MMKV.defaultMMKV().putInt("SlotRemainingTimes", 8);
        }

    }

}
