/*
 * Drives LockScreen from a screen-on broadcast under Robolectric. The intent the broadcast starts
 * is captured with getNextStartedActivity and replayed into a new LockScreen, which shows the
 * day's steps and distance from the default MMKV store. swipe() feeds a LockView one horizontal
 * gesture and then idles the looper so the view can settle. The tests check that a short swipe
 * springs back, a longer one finishes the screen, a tap on layoutEarn opens SplashActivity, and a
 * new intent replaces the scene the screen reads.
 */
package com.torvoro.asd.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jalmezo.oe.model.Scene;
import com.jalmezo.oe.widget.LockView;
import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;
import com.torvoro.asd.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private static void swipe(LockView view, float distance) {
        long now = SystemClock.uptimeMillis();
        // Each x is 1 plus a part of the distance: half, then full, then the up at the same full
        // point; for example, a 300 px distance gives 1, 151, 301, 301.
        float[] xs = {1f, 1f + distance / 2, 1f + distance, 1f + distance};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // The events share one down time and are 20 ms apart, forming a single gesture, and y
            // stays at 300 so only horizontal movement differs.
            MotionEvent event = MotionEvent.obtain(now, now + i * 20L, actions[i], xs[i], 300f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // 400 ms of looper time lets whatever the release started run to its end before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void screenOnShowsTheLockScreenWithTheDaysStepsASwipePastFortyPercentClosesItATapOpensTheApp() {
        Application app = ApplicationProvider.getApplicationContext();
        // With 2500 stored steps, the expected labels are 2500 and 2.50 km, one metre per step.
        MMKV.defaultMMKV().encode("steps_steps", 2500);
        // App's scene manager answers the screen turning on with the lock screen.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(Scene.SCREEN_ON, intent.getStringExtra("scene"));
        LockScreen screen = Robolectric.buildActivity(LockScreen.class, intent).setup().get();
        assertEquals("2500", ((TextView) screen.findViewById(R.id.tvStep)).getText().toString());
        assertEquals("2.50 km", ((TextView) screen.findViewById(R.id.tvDistance)).getText().toString());

        LockView lock = screen.findViewById(R.id.lock_view);
        // A second of looper time lets the screen's startup work run before the first swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 30% of screenWidth is below the 40% threshold, so the screen stays and the view returns
        // to x 0 within 0.5 px.
        swipe(lock, lock.screenWidth * 0.3f);
        assertFalse(screen.isFinishing());
        assertEquals(0f, lock.getTranslationX(), 0.5f);

        // 50% of screenWidth passes the threshold, so the screen finishes.
        swipe(lock, lock.screenWidth * 0.5f);
        assertTrue(screen.isFinishing());

        // A tap opens the app.
        LockScreen tapped = Robolectric.buildActivity(LockScreen.class, intent).setup().get();
        // A fresh screen is built from the same intent because the first one is finishing; the tap
        // starts SplashActivity and finishes this screen.
        tapped.findViewById(R.id.layoutEarn).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tapped.isFinishing());
    }

    @Test
    public void aNewIntentToTheRunningLockScreenIsTheOneItReads() {
        Application app = ApplicationProvider.getApplicationContext();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<LockScreen> screen = Robolectric.buildActivity(LockScreen.class, intent).setup();
        // The running screen gets a copy of the intent whose scene extra is TIMER_AD, and getScene
        // must return it instead of the first intent's SCREEN_ON.
        screen.newIntent(new Intent(intent).putExtra("scene", Scene.TIMER_AD));
        assertEquals(Scene.TIMER_AD, screen.get().getScene());
    }
}
