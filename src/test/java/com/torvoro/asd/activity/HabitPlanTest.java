/*
 * Tests the habit plan on TodayProgressActivity: one habit's click-in reward and the daily
 * all-done claim. The plan is kept as JSON under HABIT_LIST_DATA in MMKV and read back through
 * HabitRepository. @Before shifts the default time zone so local time is near 14:10 and clears the
 * stored plan, and @After puts the zone back. Rows are found by their visible text after
 * scrolling, because off-screen rows are not bound.
 */
package com.torvoro.asd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;
import com.torvoro.asd.bean.HabitDataBean;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import ad.bxm.CydaRexHelper;
import app.step.DateUtils;
import app.step.HabitRepository;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The habit day plan as the step tab opens it (TodayProgressActivity). */
@RunWith(RobolectricTestRunner.class)
public class HabitPlanTest {

    /**
     * The host's zone saved before the shift and restored after each test, so later tests see the
     * host zone again.
     */
    private TimeZone zone;

    /** The plan's CLICK-IN depends on the hour: run it at 14:xx local time (inside "Working" 13:00-16:00). */
    @Before
    public void afternoon() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        zone = TimeZone.getDefault();
        // Worked example: at 09:00 UTC, minutesNow is 540, so the offset is 850 - 540 = 310
        // minutes, zone UTC+05:10, and local time becomes 14:10.
        int minutesNow = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        int offset = Math.floorMod(14 * 60 + 10 - minutesNow, 24 * 60);
        // Offsets over 12 hours fold to negative ones: at 02:00 UTC the raw 730 becomes -710, zone
        // UTC-11:50, which still gives 14:10 local on the previous day.
        if (offset > 12 * 60) offset -= 24 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)));
        // Clearing the stored plan keeps one test's saved states from reaching the next.
        MMKV.defaultMMKV().remove("HABIT_LIST_DATA");
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first search for an enabled TextView whose text equals the given string exactly. A
     * disabled match is skipped, so an already-used button is not returned, and null means none is
     * bound.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isEnabled() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void clickInMarksTheHabitDoneAndPaysItOnce() {
        TodayProgressActivity activity = Robolectric.buildActivity(TodayProgressActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView habits = activity.findViewById(R.id.rv_habit);
        TextView clickIn = null;
        // Scrolls to each of the first five groups in turn, stopping once an enabled CLICK-IN row
        // is bound.
        for (int group = 0; group < 5 && clickIn == null; group++) {
            habits.scrollToPosition(group);
            idle();
            clickIn = find(habits, "CLICK-IN");
        }
        int coins = CydaRexHelper.getCoinsNumber();
        assertNotNull(clickIn);
        clickIn.performClick();
        idle();
        // A single click-in pays 2000 coins, relabels the button and disables it.
        assertEquals(coins + 2000, CydaRexHelper.getCoinsNumber());
        assertEquals("CORRECTED", clickIn.getText().toString());
        assertEquals(false, clickIn.isEnabled());
        TextView size = activity.findViewById(R.id.txt_size);
        assertEquals("1/20", size.getText().toString());
        // stored as done today: a new visit still sees it done
        int done = 0;
        for (HabitDataBean group : HabitRepository.loadHabits()) {
            for (HabitDataBean.DataBean bean : group.getDataBeans()) {
                // State 0 marks a done habit, and exactly one must be stored as done.
                if (bean.getState() == 0) done++;
            }
        }
        assertEquals(1, done);
    }

    @Test
    public void allDoneClaimPaysOnceADay() {
        List<HabitDataBean> plan = HabitRepository.loadHabits();
        for (HabitDataBean group : plan) {
            for (HabitDataBean.DataBean bean : group.getDataBeans()) {
                // Every item is set done with today's date before the activity reads the plan, so
                // the all-done claim is open.
                bean.setState(0);
                bean.setDay(DateUtils.todayDate());
            }
        }
        MMKV.defaultMMKV().encode("HABIT_LIST_DATA", new Gson().toJson(plan));
        // Resets the daily claim flag so the first click can pay.
        MMKV.defaultMMKV().encode("is_get_habit_coin", false);
        TodayProgressActivity activity = Robolectric.buildActivity(TodayProgressActivity.class).setup().get();
        int coins = CydaRexHelper.getCoinsNumber();
        View claim = activity.findViewById(R.id.img_coins);
        claim.performClick();
        idle();
        claim.performClick();
        idle();
        // Two claims with idling between them pay 2000 only once, so the second click adds
        // nothing.
        assertEquals(coins + 2000, CydaRexHelper.getCoinsNumber());
    }
}
