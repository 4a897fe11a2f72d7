/*
 * Drives CydaRexNetworkAdapter through the calls MAX's mediation SDK would make: initialize, then
 * load and show for a banner, an interstitial and a rewarded ad, all against a local
 * AdServerStandIn. Every listener callback appends a short string to heard, so the final assertion
 * checks both which callbacks fired and their exact order. Each step waits on its "loaded" or
 * "displayed" event via await before going on. Shown ads are then driven by hand: a view click for
 * the banner, a click inside the interstitial dialog, and building the rewarded video activity
 * from the Intent the adapter started.
 */
package com.cydarex.max.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.wgs.sdk.activity.RewardVideoAdActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import adserver.AdServerStandIn;

/** README's MAX example: MAX's part done by hand, each format through the adapter on the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CydaRexNetworkAdapterTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own request log.
     */
    private AdServerStandIn server;
    private Activity host;
    private FrameLayout content;
    /**
     * One log for every listener, in arrival order. The final assertion compares the whole list,
     * so an extra, missing or reordered event fails the test.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn(0).start();
        // Points the SDK's requests at this server. It is set before the adapter's first call so
        // that even initialize reaches it.
        BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(host);
        host.setContentView(content);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 15 seconds of wall time. Each pass runs the main-looper tasks that are due
     * and then sleeps 20 ms, so background network work can post its results. idle() does not move
     * the looper clock, so delayed tasks are not forced here.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** What the MAX dashboard hands the adapter: the app_id server parameter and a placement. */
    private static MaxAdapterResponseParameters params(String placement) {
        // Every placement shares the same server bundle with app_id "app42"; only the placement id
        // differs per format.
        Bundle server = new Bundle();
        server.putString("app_id", "app42");
        return new MaxAdapterResponseParameters() {
            @Override public Bundle getServerParameters() { return server; }
            @Override public String getThirdPartyAdPlacementId() { return placement; }
        };
    }

    @Test
    public void aBannerAnInterstitialAndARewardedAdLoadAndShowThroughTheAdapter() throws Exception {
        CydaRexNetworkAdapter adapter = new CydaRexNetworkAdapter(AppLovinSdk.getInstance(host));
        // Initialize needs only the server parameters, so a null placement is used to build them.
        MaxAdapterInitializationParameters init = () -> params(null).getServerParameters();
        adapter.initialize(init, host, (status, message) -> heard.add("init " + status));
        // Loads start only after initialize has reported, so "init ..." is first in the log.
        await(() -> !heard.isEmpty());

        // banner: MAX puts the loaded view in its ad view; the adapter then shows the ad into it
        adapter.loadAdViewAd(params("banner_max"), MaxAdFormat.BANNER, host, new MaxAdViewAdapterListener() {
            // As MAX would, the loaded view is placed in the host's content. The adapter is
            // expected to display into it only after that, which is why the test waits for "banner
            // displayed" next.
            @Override public void onAdViewAdLoaded(View view) { heard.add("banner loaded"); content.addView(view); }
            @Override public void onAdViewAdLoadFailed(MaxAdapterError error) { heard.add("banner failed " + error); }
            @Override public void onAdViewAdDisplayed() { heard.add("banner displayed"); }
            @Override public void onAdViewAdClicked() { heard.add("banner clicked"); }
        });
        await(() -> heard.contains("banner displayed"));
        // The banner is content's first child, and the click goes to that banner's first child
        // view.
        ViewGroup bannerView = (ViewGroup) content.getChildAt(0);
        bannerView.getChildAt(0).performClick();

        // interstitial
        MaxAdapterResponseParameters interstitial = params("interstitial_max");
        MaxInterstitialAdapterListener interstitialListener = new MaxInterstitialAdapterListener() {
            @Override public void onInterstitialAdLoaded() { heard.add("interstitial loaded"); }
            @Override public void onInterstitialAdLoadFailed(MaxAdapterError error) { heard.add("interstitial failed " + error); }
            @Override public void onInterstitialAdDisplayed() { heard.add("interstitial displayed"); }
            @Override public void onInterstitialAdDisplayFailed(MaxAdapterError error) { heard.add("interstitial display failed"); }
            @Override public void onInterstitialAdClicked() { heard.add("interstitial clicked"); }
            @Override public void onInterstitialAdHidden() { heard.add("interstitial hidden"); }
        };
        adapter.loadInterstitialAd(interstitial, host, interstitialListener);
        await(() -> heard.contains("interstitial loaded"));
        // Show reuses the same parameters and listener that the load used.
        adapter.showInterstitialAd(interstitial, host, interstitialListener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content root is taken and its second child clicked. The expected log has
        // "interstitial hidden" and no "interstitial clicked", so this child is the one that
        // dismisses the dialog.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());

        // rewarded
        MaxAdapterResponseParameters rewarded = params("reward_video_max");
        MaxRewardedAdapterListener rewardedListener = new MaxRewardedAdapterListener() {
            @Override public void onRewardedAdLoaded() { heard.add("rewarded loaded"); }
            @Override public void onRewardedAdLoadFailed(MaxAdapterError error) { heard.add("rewarded failed " + error); }
            @Override public void onRewardedAdDisplayed() { heard.add("rewarded displayed"); }
            @Override public void onRewardedAdDisplayFailed(MaxAdapterError error) { heard.add("rewarded display failed"); }
            @Override public void onRewardedAdClicked() { heard.add("rewarded clicked"); }
            @Override public void onRewardedAdVideoCompleted() { heard.add("rewarded completed"); }
            @Override public void onUserRewarded(MaxReward reward) { heard.add("rewarded " + reward.getAmount() + " " + reward.getLabel()); }
            @Override public void onRewardedAdHidden() { heard.add("rewarded hidden"); }
        };
        adapter.loadRewardedAd(rewarded, host, rewardedListener);
        await(() -> heard.contains("rewarded loaded"));
        adapter.showRewardedAd(rewarded, host, rewardedListener);
        // Robolectric records started activities instead of launching them, so the test builds
        // RewardVideoAdActivity from the recorded Intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<RewardVideoAdActivity> screen = Robolectric.buildActivity(RewardVideoAdActivity.class, started).setup();
        // Six seconds of looper time let the playback timer end the video and grant the reward.
        // Destroying the screen then yields "rewarded hidden".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        screen.pause().stop().destroy();
        // The reward is expected as amount 1 with label "cydarex". The init count checked
        // afterwards is 4: one from initialize plus one for each of the three loads.
        assertEquals(Arrays.asList("init INITIALIZED_SUCCESS",
                "banner loaded", "banner displayed", "banner clicked",
                "interstitial loaded", "interstitial displayed", "interstitial hidden",
                "rewarded loaded", "rewarded displayed", "rewarded completed", "rewarded 1 cydarex", "rewarded hidden"), heard);
        // the adapter inits the SDK with its app_id at initialize and again at each load
        await(() -> server.received("/sdk/dot/init").size() == 4);
    }
}
