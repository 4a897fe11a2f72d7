/*
 * Runs StepFragment in a bare FragmentActivity under Robolectric, after splash() writes to the
 * default MMKV store the values the splash writes each day: ad ids, a 6000-step goal, zeroed
 * counters and two flags. open() sets the isNonOrganic flag, grants activity recognition and adds
 * an accelerometer before attaching the fragment, so the fragment finds a sensor when it starts.
 * shake() then feeds vertical accelerations through the shadow SensorManager. The tests cover step
 * counting, a removed fragment that stops counting, the goal dialog, the once-a-day check-in and
 * the timed coin bubble, reading labels with text() and stored values from MMKV.
 */
package com.torvoro.asd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;

import java.time.Duration;

import ad.bxm.CydaRexHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The step tab (StepFragment) in its host, after what the splash writes each day. */
@RunWith(RobolectricTestRunner.class)
public class StepTabTest {

    private FragmentActivity host;
    private SensorManager sensors;

    /**
     * Advances the paused main looper by the given time, which runs posted and delayed work such
     * as dialog and ad callbacks.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** SplashActivity's ad ids, goal and daily counters. */
    @Before
    public void splash() {
        // Every media source gets a 200 ms duration and no preparation delay, so any MediaPlayer
        // prepared during a test can complete.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        MMKV.defaultMMKV().putString("ad_interstitial_id", "YOUR_INTERSTITIAL_AD_ID");
        MMKV.defaultMMKV().putString("ad_reward_id", "YOUR_REWARD_AD_ID");
        MMKV.defaultMMKV().putString("ad_native_id", "YOUR_NATIVE_AD_ID");
        MMKV.defaultMMKV().encode("DEFAULT_STEPS_NUMBER", "6000");
        MMKV.defaultMMKV().encode("steps_steps", 0);
        MMKV.defaultMMKV().encode("COIN_1_SIZE", 0);
        MMKV.defaultMMKV().encode("today_sign", true);
        MMKV.defaultMMKV().encode("show_get_steps_coins_dialog", false);
    }

    private StepFragment open(boolean nonOrganic) {
        // This is written before the fragment is attached, so the fragment reads the chosen value
        // when it starts.
        MMKV.defaultMMKV().encode("isNonOrganic", nonOrganic);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        // The shadow SensorManager has no accelerometer until one is added here; after that,
        // getDefaultSensor returns it both for the fragment and for shake().
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        StepFragment step = StepFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, step).commitNow();
        // Half a second of looper time lets the work the fragment posts on start run before the
        // test acts.
        idle(500);
        return step;
    }

    /**
     * Each magnitude becomes one event with all of its acceleration on the z axis, so the vector
     * length equals the value given; each event goes to every listener registered on the shadow
     * manager.
     */
    private void shake(float... magnitudes) {
        for (float m : magnitudes) {
            SensorEvent event = SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] {0f, 0f, m}).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
        }
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals the given text,
     * and returns null when none matches; contentEquals compares against any CharSequence, so
     * styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void accelerometerStepsReachTheLabels() {
        open(false);
        // The label is the stored goal after a full-width colon.
        assertEquals("Goal：6000", text(R.id.tvGoalsSteps));
        // each peak (11) then valley (9) then rise (10.2) is one step
        for (int i = 0; i < 3; i++) shake(11f, 9.8f, 9f, 10.2f);
        // Three shake cycles give three steps, shown on tv_step and stored under steps_steps.
        assertEquals("3", text(R.id.tv_step));
        assertEquals(3, MMKV.defaultMMKV().decodeInt("steps_steps", 0));
        // Three steps show as 0.00km; replacing a comma lets the check pass in a locale that
        // writes a decimal comma.
        assertEquals("0.00km", text(R.id.tvDistance).replace(',', '.'));
    }

    @Test
    public void aRemovedStepTabCountsNoMoreSteps() {
        StepFragment step = open(false);
        shake(11f, 9.8f, 9f, 10.2f);
        // After commitNow removes the fragment, the second cycle must not reach the counter, so
        // the count stays at 1.
        host.getSupportFragmentManager().beginTransaction().remove(step).commitNow();
        shake(11f, 9.8f, 9f, 10.2f);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("steps_steps", 0));
    }

    @Test
    public void goalDialogSetsTheGoalAndTheLabelFollows() {
        open(false);
        host.findViewById(R.id.imgGoals).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The row is found by its text rather than by its position, and the click goes to the cl
        // view inside the parent of the matching TextView.
        View row = find(root, "10000");
        assertNotNull(row);
        ((View) row.getParent()).findViewById(R.id.cl).performClick();
        root.findViewById(R.id.selectTv).performClick();
        // Two seconds cover the delayed work after confirming, after which the dialog is closed
        // and both the store and the label read 10000.
        idle(2000);
        assertFalse(dialog.isShowing());
        assertEquals("10000", MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER"));
        assertEquals("Goal：10000", text(R.id.tvGoalsSteps));
    }

    @Test
    public void checkInPaysOnceADay() {
        open(false);
        int coins = CydaRexHelper.getCoinsNumber();
        // There are two rounds of tap and confirm but only one payment of 1000 coins, so the
        // second round on the same day must pay nothing.
        for (int i = 0; i < 2; i++) {
            host.findViewById(R.id.img_sign).performClick();
            idle(100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.dialog_sign).performClick();
            idle(2000);
        }
        assertEquals(coins + 1000, CydaRexHelper.getCoinsNumber());
    }

    @Test
    public void timedCoinPaysAfterItsAdAndStartsItsCooldown() {
        // This is the only test that opens the tab with isNonOrganic set to true.
        open(true);
        int coins = CydaRexHelper.getCoinsNumber();
        TextView bubble = host.findViewById(R.id.tv1);
        bubble.performClick();
        // Two seconds of looper time let the ad step after the tap finish and the reward be paid.
        idle(2000);
        assertEquals(coins + 1000, CydaRexHelper.getCoinsNumber());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("COIN_1_SIZE", 0));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("GET_TIME", 0)); // the earning tab's Timing Coin is claimable
        // After payment the bubble is no longer clickable, Logger.coin1Seconds is under 300, and
        // the bubble shows a countdown in the form of two digits, a colon and two digits.
        assertFalse(bubble.isClickable());
        assertTrue(app.observer.Logger.coin1Seconds < 300);
        assertTrue(bubble.getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
