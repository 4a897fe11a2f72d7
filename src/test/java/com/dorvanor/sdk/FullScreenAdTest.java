package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;
import com.wgs.sdk.activity.FullVideoAdActivity;
import com.wgs.sdk.activity.RewardVideoAdActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import adserver.AdServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {
    private AdServerStandIn server;
    private Activity host;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn(0).start();
        BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        BDManager.getStance().init(host.getApplicationContext(), "app42");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private boolean reported(int code) throws Exception {
        for (AdServerStandIn.Received r : server.received("/sdk/dot/event")) {
            if (new JSONObject(r.body).getInt("code") == code) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aRewardedVideoLoadsShowsRewardsAndCloses() throws Exception {
        BDAdvanceRewardAd ad = new BDAdvanceRewardAd(host, "reward_video");
        ad.setBdAdvanceRewardListener(new BDAdvanceRewardListener() {
            @Override public void onAdLoad() { heard.add("load"); }
            @Override public void onAdShow() { heard.add("show"); }
            @Override public void onAdClicked() { heard.add("click"); }
            @Override public void onAdClose() { heard.add("close"); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
            @Override public void onReward() { heard.add("reward"); }
            @Override public void onPlayCompleted() { heard.add("complete"); }
            @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
        });
        ad.loadAD();
        await(() -> !heard.isEmpty());
        assertEquals("load", heard.get(0));

        ad.showAd();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RewardVideoAdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RewardVideoAdActivity> screen =
                Robolectric.buildActivity(RewardVideoAdActivity.class, started).setup();
        assertTrue(heard.contains("show"));
        assertTrue(!heard.contains("reward"));

        // the video never starts playing here: the playback timer ends it and the reward follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(heard.toString(), heard.contains("complete") && heard.contains("reward"));
        screen.pause().stop().destroy();
        assertEquals("close", heard.get(heard.size() - 1));
        await(() -> {
            try {
                return reported(1103) && reported(1105);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void backBeforeTheRewardedVideoEndsAsksToGoOnOrToEndIt() throws Exception {
        BDAdvanceRewardAd ad = new BDAdvanceRewardAd(host, "reward_video");
        ad.setBdAdvanceRewardListener(new BDAdvanceRewardListener() {
            @Override public void onAdLoad() { heard.add("load"); }
            @Override public void onAdShow() { }
            @Override public void onAdClicked() { }
            @Override public void onAdClose() { }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
            @Override public void onReward() { heard.add("reward"); }
            @Override public void onPlayCompleted() { }
            @Override public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        await(() -> !heard.isEmpty());
        ad.showAd();
        RewardVideoAdActivity screen = Robolectric.buildActivity(RewardVideoAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        screen.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!prompt.isShowing() && !screen.isFinishing());
        assertEquals(Arrays.asList("load"), heard);

        screen.onBackPressed();
        prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load", "reward"), heard);
        assertEquals(View.VISIBLE, screen.closeButton.getVisibility());
    }

    @Test
    public void aFullScreenVideoLoadsShowsSkipsAndCloses() throws Exception {
        BDAdvanceFullVideoAd ad = new BDAdvanceFullVideoAd(host, "full_video");
        ad.listener = new BDAdvanceFullVideoListener() {
            @Override public void onAdLoad() { heard.add("load"); }
            @Override public void onAdShow() { heard.add("show"); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
            @Override public void onVideoComplete() { heard.add("complete"); }
            @Override public void onAdClicked() { heard.add("click"); }
            @Override public void onAdClose() { heard.add("close"); }
            @Override public void onSkippedVideo() { heard.add("skip"); }
            @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
        };
        ad.loadAD();
        await(() -> !heard.isEmpty());
        assertEquals("load", heard.get(0));

        ad.showAd();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FullVideoAdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FullVideoAdActivity> screen =
                Robolectric.buildActivity(FullVideoAdActivity.class, started).setup();
        assertEquals("show", heard.get(1));
        assertEquals(View.GONE, screen.get().closeButton.getVisibility());
        screen.get().skipButton.performClick();
        assertEquals(View.VISIBLE, screen.get().closeButton.getVisibility());
        screen.get().closeButton.performClick();
        screen.pause().stop().destroy();
        assertEquals(java.util.Arrays.asList("load", "show", "skip", "complete", "close"), heard);
        await(() -> {
            try {
                return reported(1103);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
