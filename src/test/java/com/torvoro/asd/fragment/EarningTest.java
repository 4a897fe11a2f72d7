/*
 * Tests the earning tab fragment hosted in a plain AppCompatActivity: daily sign-in, the
 * watch-video and reward counters, and the timed-coin claim. Each test reads coins from
 * CydaRexHelper and daily counters from MMKV keys. @Before writes the ad ids, attaches the
 * fragment with commitNow and idles. @After destroys the host so the fragment is off the event bus
 * before another test posts to it.
 */
package com.torvoro.asd.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;

import java.time.Duration;

import ad.bxm.CydaRexHelper;
import app.step.SignRepository;
import holder.EarningEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The earning tab, made by newInstance() as MainActivity makes it. */
@RunWith(RobolectricTestRunner.class)
public class EarningTest {

    /**
     * Kept so that close() can destroy the host after each test.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void open() {
        // Reports every media source as a 200 ms clip with no preparation delay, so the fragment's
        // sounds can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        MMKV.defaultMMKV().putString("ad_interstitial_id", "YOUR_INTERSTITIAL_AD_ID");
        MMKV.defaultMMKV().putString("ad_reward_id", "YOUR_REWARD_AD_ID");
        MMKV.defaultMMKV().putString("ad_native_id", "YOUR_NATIVE_AD_ID");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, EarningFragment.newInstance()).commitNow();
        idle();
    }

    /** The fragment leaves the event bus when its screen goes. */
    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void signInPaysItsDayOnceAndTheIndexMovesOnTheNextDay() {
        RecyclerView grid = host.findViewById(R.id.rvSign);
        // The grid has no rows until it is measured and laid out.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        int coins = CydaRexHelper.getCoinsNumber();
        grid.getChildAt(0).performClick();
        idle();
        // The first click pays 1000, while a second click on the same day adds nothing and leaves
        // the index at 0.
        assertEquals(coins + 1000, CydaRexHelper.getCoinsNumber());
        grid.getChildAt(0).performClick();
        idle();
        assertEquals(coins + 1000, CydaRexHelper.getCoinsNumber());
        assertEquals(0, MMKV.defaultMMKV().decodeInt("CURRENT_SIGN_IN_INDEX", 0));

        // Moving SIGN_IN_TIME back by 86,400,000 ms (one day) and reloading the list advances the
        // index to 1.
        MMKV.defaultMMKV().encode("SIGN_IN_TIME", System.currentTimeMillis() - 86_400_000L);
        SignRepository.getSignList();
        assertEquals(1, MMKV.defaultMMKV().decodeInt("CURRENT_SIGN_IN_INDEX", 0));
    }

    @Test
    public void watchVideoPays10000AtItsFifthAndWatchRewards2000UpToTenTimesADay() {
        int coins = CydaRexHelper.getCoinsNumber();
        // Six clicks: the counter stops at 5 and the total gain is 10000, so the sixth click pays
        // nothing.
        for (int i = 0; i < 6; i++) {
            host.findViewById(R.id.clWatchVideo).performClick();
            idle();
        }
        assertEquals(coins + 10000, CydaRexHelper.getCoinsNumber());
        assertEquals(5, MMKV.defaultMMKV().decodeInt("watch_video_size", 0));
        coins = CydaRexHelper.getCoinsNumber();
        // Eleven clicks against a cap of ten give 10 × 2000 = 20000 coins, and the counter stops
        // at 10.
        for (int i = 0; i < 11; i++) {
            host.findViewById(R.id.clWatchReward).performClick();
            idle();
        }
        assertEquals(coins + 10 * 2000, CydaRexHelper.getCoinsNumber());
        assertEquals(10, MMKV.defaultMMKV().decodeInt("watch_reward_size", 0));
    }

    @Test
    public void selectingTheTabRedrawsTheTasksAndTimingCoinPaysOnceAfterATimedCoin() {
        ImageView state = host.findViewById(R.id.imgGetTimingCoinState);
        MMKV.defaultMMKV().encode("GET_TIME", 1); // a timed coin collected on the step tab
        EventBus.getDefault().post(new EarningEvent()); // MainActivity: the tab is selected
        // Posting the event redraws the tasks, so the state icon now comes from
        // home_box_icon_sign.
        assertEquals(R.drawable.home_box_icon_sign, shadowOf(state.getDrawable()).getCreatedFromResId());
        int coins = CydaRexHelper.getCoinsNumber();
        host.findViewById(R.id.clGetTimingCoin).performClick();
        // Two clicks before idling still pay only 1000, and the icon then switches to
        // home_box_sign.
        host.findViewById(R.id.clGetTimingCoin).performClick();
        idle();
        assertEquals(coins + 1000, CydaRexHelper.getCoinsNumber());
        assertEquals(R.drawable.home_box_sign, shadowOf(state.getDrawable()).getCreatedFromResId());
    }
}
