/*
 * Exercises the ad wrappers' load-and-show flow in Robolectric. The first test turns on the Meta
 * path with an interstitial unit configured. It loads a rewarded video whose listener shows the ad
 * as soon as it loads, then checks the exact order of callbacks. The second test builds two
 * interstitials on the same unit id and releases one before the other loads; the survivor must
 * still get its load callback. MMKV is initialised in each test before any ad is built.
 */
package com.pribelio.business.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pribelio.business.BaseAdListener;
import com.pribelio.business.BusinessController;
import com.pribelio.business.control.ConfigManager;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BnRewardedVideoTest {

    @After
    public void tearDown() {
        // The Meta flag is static state on BusinessController; resetting it after each test keeps
        // later tests on the default path.
        BusinessController.setShowMetaAd(false);
    }

    @Test
    public void metaPathFallsBackToTheRewardedAdWhenTheInterstitialIsNotMeta() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity);
        BusinessController.setShowMetaAd(true);
        ConfigManager.setInterstitialPlacementId("meta-interstitial-unit");
        List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous listener reach the ad that is still being
        // constructed, since a captured local must be effectively final.
        BnRewardedVideo[] ad = new BnRewardedVideo[1];
        ad[0] = new BnRewardedVideo("meta-reward-unit", activity, "rewardsTimeCoins", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
                // Showing from inside onAdLoaded is what lets displayed, reward and close follow
                // "loaded" in the same idle pass.
                ad[0].show();
            }

            @Override
            public void onAdLoadError(String placementId, String error) {
                events.add("error");
            }

            @Override
            public void onAdDisplayed() {
                events.add("displayed");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdReward() {
                events.add("reward");
            }
        });
        ad[0].load();
        // Load and show callbacks are posted to the main looper; idling runs all of them before
        // the order is compared.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in's interstitial is no Meta ad, so the rewarded ad is loaded and shown; its
        // reward comes before the close, where the games credit it.
        assertEquals(Arrays.asList("loaded", "displayed", "reward", "close"), events);
    }

    @Test
    public void releasingOneInterstitialOfASharedUnitLeavesTheOtherLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity);
        List<String> events = new ArrayList<>();
        // The first ad has no listener; it only shares the unit id and is released before the
        // second loads.
        BnInterstitialAd first = new BnInterstitialAd("shared-interstitial-unit", activity, null);
        BnInterstitialAd second = new BnInterstitialAd("shared-interstitial-unit", activity, new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdLoadError(String placementId, String error) {
                events.add("error");
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdReward() {
            }
        });
        // Release comes before the second load; if it tore down state shared by the unit id, the
        // second ad would report "error" or nothing instead of "loaded".
        first.release();
        second.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events);
        second.release();
    }
}
