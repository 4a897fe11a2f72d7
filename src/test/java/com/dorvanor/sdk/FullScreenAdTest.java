/*
 * Tests the rewarded and full-screen video ads through their activities. Robolectric only records
 * started activities, so each test takes the started Intent and builds the activity itself. It
 * then drives the activity with timers, back presses, button clicks and pause, stop and destroy,
 * and checks the order of the heard events.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wgs.sdk.activity.FullVideoAdActivity;
import com.wgs.sdk.activity.RewardVideoAdActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class FullScreenAdTest extends AdHostBase {

    @Test
    public void aRewardedVideoLoadsShowsRewardsAndCloses() throws Exception {
        BDAdvanceRewardAd ad = new BDAdvanceRewardAd(host, "reward_video");
        ad.setBdAdvanceRewardListener(new Heard());
        ad.loadAD();
        await(() -> !heard.isEmpty());
        // "load" must come before anything else.
        assertEquals("load", heard.get(0));

        ad.showAd();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RewardVideoAdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RewardVideoAdActivity> screen =
                Robolectric.buildActivity(RewardVideoAdActivity.class, started).setup();
        assertTrue(heard.contains("show"));
        // Showing alone must not grant the reward.
        assertTrue(!heard.contains("reward"));

        // the video never starts playing here: the playback timer ends it and the reward follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(heard.toString(), heard.contains("complete") && heard.contains("reward"));
        screen.pause().stop().destroy();
        // Destroying the screen must add "close" as the last event.
        assertEquals("close", heard.get(heard.size() - 1));
        // Events 1103 and 1105 must both reach the server.
        await(() -> reported(1103) && reported(1105));
    }

    @Test
    public void backBeforeTheRewardedVideoEndsAsksToGoOnOrToCloseItWithNoReward() throws Exception {
        BDAdvanceRewardAd ad = new BDAdvanceRewardAd(host, "reward_video");
        ad.setBdAdvanceRewardListener(new Heard());
        ad.loadAD();
        await(() -> !heard.isEmpty());
        ad.showAd();
        ActivityController<RewardVideoAdActivity> controller = Robolectric.buildActivity(RewardVideoAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        RewardVideoAdActivity screen = controller.get();

        screen.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button keeps the video going: the prompt is gone, the screen stays open and
        // nothing beyond "load" and "show" is heard.
        assertTrue(!prompt.isShowing() && !screen.isFinishing());
        assertEquals(Arrays.asList("load", "show"), heard);

        screen.onBackPressed();
        prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // The negative button finishes the screen, and only "close" is added, with no "complete"
        // or "reward".
        assertEquals(Arrays.asList("load", "show", "close"), heard);
    }

    @Test
    public void aFullScreenVideoLoadsShowsSkipsAndCloses() throws Exception {
        BDAdvanceFullVideoAd ad = new BDAdvanceFullVideoAd(host, "full_video");
        // The listener is set through the field directly.
        ad.listener = new Heard();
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
        // The close button is hidden until the skip button is pressed.
        assertEquals(View.VISIBLE, screen.get().closeButton.getVisibility());
        screen.get().closeButton.performClick();
        screen.pause().stop().destroy();
        // Skipping yields "skip" and then "complete" before "close".
        assertEquals(Arrays.asList("load", "show", "skip", "complete", "close"), heard);
        await(() -> reported(1103));
    }
}
