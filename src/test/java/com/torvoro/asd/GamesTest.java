/*
 * Opens each mini-game as the app does, after first writing what the splash would: ad unit ids in
 * MMKV and the lucky wheel config from assets. Each game is then driven through Robolectric.
 * Spins, scratches, countdowns and taps are each followed by idling the main looper for a fixed
 * time, so posted animations, dialogs and ad callbacks finish. Balances are read from two places:
 * OVER_COINS in CoinStore, which is the games' own store, and CydaRexHelper's coin count. Each
 * claim must add exactly the prize. MMKV keys such as SlotRemainingTimes, ScratchRemainingTimes,
 * winning_amount and user_pig_level carry state between the game code and the assertions.
 */
package com.torvoro.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.galbelix.mkfeature.dialog.GetCoinsDialog;
import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog;
import com.galbelix.mkfeature.levelGoldenPig.LevelRewardDialog;
import com.galbelix.mkfeature.levelGoldenPig.PigLevelFragment;
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.robinhood.ticker.TickerView;
import com.tencent.mmkv.MMKV;
import com.torvoro.asd.fragment.EarningFragment;
import com.torvoro.asd.out.StayTimeOutDialog;
import com.google.gson.Gson;
import com.torvoro.asd.wheel.WebViewActivity;
import com.torvoro.asd.wheel.model.WheelConfig;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.TimeZone;

import ad.bxm.CydaRexHelper;
import app.prefs.PreferenceStore;
import scratchcard.ScratchCardHelper;
import wheel.WheelConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The mini-games, each opened after what the splash prepares, the way MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Advances the main looper's clock by the given time, running each task that falls due within
     * it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * What SplashActivity writes on every start before any game opens (setTestConfig,
     * initLuckySpinData): the ad unit ids and the lucky wheel's config.
     */
    private static void splash() throws Exception {
        MMKV.defaultMMKV().putString("ad_interstitial_id", "YOUR_INTERSTITIAL_AD_ID");
        MMKV.defaultMMKV().putString("ad_reward_id", "YOUR_REWARD_AD_ID");
        MMKV.defaultMMKV().putString("ad_native_id", "YOUR_NATIVE_AD_ID");
        Application app = ApplicationProvider.getApplicationContext();
        // Parsed from the same asset the splash reads and put into the store's shared instance, so
        // games that read the wheel config find it set.
        WheelConfig config = new Gson().fromJson(new InputStreamReader(app.getAssets().open("lucky_config.json")), WheelConfig.class);
        WheelConfigStore.InstanceHolder.INSTANCE.init(app, config);
    }

    /** Opens a screen as MainActivity does for its "ADS" extra (a plain intent to the class). */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return open(screen, 0);
    }

    /**
     * Writes the splash state and the new user's scratch count, builds the screen through its full
     * lifecycle, and idles 100 ms so work posted during start-up runs.
     */
    private static <T extends Activity> T open(Class<T> screen, int scratchPlays) throws Exception {
        splash();
        // Set on every open, so a count left by an earlier test cannot change the card drawn; it
        // is 0 except in the scratch card tests, which pass 2.
        MMKV.defaultMMKV().putInt("newUserScratchPlayTimes", scratchPlays);
        T activity = Robolectric.buildActivity(screen, new Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get();
        idle(100);
        return activity;
    }

    /**
     * Returns the first fragment of the given type attached to the activity's fragment manager, or
     * null when there is none; child fragments are not searched.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Taps "get coins" in the win dialog and lets the rewarded ad (MAX stand-in) load, show and close. */
    private static void claim(GetCoinsDialog dialog) {
        dialog.requireView().findViewById(R.id.btn_get_coins).performClick();
        // One second of looper time covers the rewarded ad loading, showing and closing before the
        // caller reads a balance.
        idle(1000);
    }

    @Test
    public void slotSpinSpendsASpinAndAClaimedWinCreditsIt() throws Exception {
        SlotMachineActivity slot = open(SlotMachineActivity.class);
        // The same default of 8 is used after the spin, so even an unset counter must read 7
        // afterwards.
        int spins = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8);
        slot.findViewById(R.id.btn_start).performClick();
        // Three seconds lets the reel animation end and the win dialog appear.
        idle(3000);
        assertEquals(spins - 1, MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8));
        GetCoinsDialog dialog = shown(slot, GetCoinsDialog.class);
        assertNotNull(dialog);
        TextView des = dialog.requireView().findViewById(R.id.tv_2);
        assertEquals(slot.getString(R.string.str_you_got_coins_for_this_tiger), des.getText().toString());
        // The amount the game drew is kept in MMKV; the claim must add exactly this to the games'
        // store.
        int won = MMKV.defaultMMKV().decodeInt("winning_amount");
        assertTrue(won > 0);
        double games = overCoins();
        claim(dialog);
        // the dialog credits the games' own store; the balance is the Earning tab's (4 tabs, test below)
        assertEquals(games + won, overCoins(), 0);
        assertNotNull(shown(slot, GetCoinsSuccessDialog.class));
        // The coin counter opens the cash-out page.
        slot.findViewById(R.id.ll_coins).performClick();
        Intent cash = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("com.torvoro.asd.activity.MyCashActivity", cash.getComponent().getClassName());
    }

    @Test
    public void finishedScratchCardPaysTheDrawnAmountAndResets() throws Exception {
        // The third card is scripted: three footballs match, below the card's top prize.
        ScratchCardActivity scratch = open(ScratchCardActivity.class, 2);
        int cards = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8);
        GetCoinsDialog dialog = scratch(scratch);
        assertNotNull(dialog);
        // The helper is read through reflection so the drawn prize can be compared with the card's
        // top prize and its completed flag checked.
        java.lang.reflect.Field field = ScratchCardActivity.class.getDeclaredField("luckyCardViewHelper");
        field.setAccessible(true);
        ScratchCardHelper helper = (ScratchCardHelper) field.get(scratch);
        int drawn = helper.bean.rewardCount;
        assertTrue(drawn < helper.bean.maxRewardCount);
        assertEquals(drawn, MMKV.defaultMMKV().decodeInt("winning_amount"));
        assertEquals(cards - 1, MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8));
        double games = overCoins();
        claim(dialog);
        assertEquals(games + drawn, overCoins(), 0);
        // After the claim the helper's completed flag is false again, so a new card can be
        // scratched.
        assertFalse(helper.completed);
    }

    @Test
    public void withNoCardsLeftScratchingPlaysNothing() throws Exception {
        // With no cards left, the scratch must show no dialog and leave the counter at 0 rather
        // than going below it.
        MMKV.defaultMMKV().putInt("ScratchRemainingTimes", 0);
        ScratchCardActivity scratch = open(ScratchCardActivity.class, 2);
        assertNull(scratch(scratch));
        assertEquals(0, MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8));
    }

    /** Scratches the whole card with one finger and waits up to 2 s for the win dialog. */
    private static GetCoinsDialog scratch(ScratchCardActivity scratch) throws InterruptedException {
        FrameLayout card = scratch.findViewById(R.id.fl_card_bg);
        // Robolectric does no real layout, so the card is given a 400 by 300 size by hand, and the
        // global layout is dispatched so listeners that wait for a size run.
        card.layout(0, 0, 400, 300);
        card.getViewTreeObserver().dispatchOnGlobalLayout();
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Zig-zag strokes: each pass goes right along y and back left 20 pixels lower. With y = 0,
        // 40, ..., 280, the last stroke reaches y = 300, so the whole card is covered.
        for (int y = 0; y <= 300; y += 40) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 400, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y + 20, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400, 300, 0));
        GetCoinsDialog dialog = null;
        // Each of up to 200 rounds sleeps 10 ms of real time and advances the looper 10 ms, so
        // work due on either clock is picked up; null means no dialog within about 2 s.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(10);
            idle(10);
            dialog = shown(scratch, GetCoinsDialog.class);
        }
        return dialog;
    }

    private static double overCoins() {
        // The games' balance is stored as a string; when it is missing it reads as "0", so the
        // first claim starts from zero.
        return Double.parseDouble(store.CoinStore.getValue("OVER_COINS", "0"));
    }

    @Test
    public void aClaimedPrizeIsPaidOnceWithTheEarningTabOpen() throws Exception {
        // A non-organic user's four tabs: the Earning tab listens to the bus while a game is open.
        MMKV.defaultMMKV().encode("isNonOrganic", true);
        MMKV.defaultMMKV().encode("DEFAULT_STEPS_NUMBER", "6000"); // as SplashActivity stores it on the app's first start
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0)); // its sounds
        splash();
        // For a non-organic user MainActivity builds four tabs; its EarningFragment must be
        // attached so it receives the bus events each claim raises.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        assertNotNull(shown(main.get(), EarningFragment.class));
        // The slot machine's 100 and the scratch card's 2000, each claimed in the dialog the game opens.
        FragmentActivity[] games = {open(SlotMachineActivity.class), open(ScratchCardActivity.class)};
        int[] prizes = {100, 2000};
        for (int i = 0; i < 2; i++) {
            MMKV.defaultMMKV().encode("winning_amount", prizes[i]);
            int coins = CydaRexHelper.getCoinsNumber();
            GetCoinsDialog dialog = new GetCoinsDialog();
            // The dialog is shown on the game's own fragment manager with the amount read back
            // from MMKV, and i + 1 as its second argument.
            dialog.showDialog(MMKV.defaultMMKV().decodeInt("winning_amount"), i + 1, games[i].getSupportFragmentManager());
            idle(100);
            claim(dialog);
            // Each claim must raise CydaRexHelper's coins by exactly the prize, 100 and then 2000;
            // a second payment from the Earning tab would show up as double.
            assertEquals(coins + prizes[i], CydaRexHelper.getCoinsNumber());
        }
        main.pause().stop().destroy();
    }

    @Test
    public void pigRewardPaysLevelTimes2000AndRaisesTheLevel() throws Exception {
        splash();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With level 3, the reward checked below is 3 × 2000 = 6000 coins, and the level then
        // becomes 4.
        MMKV.defaultMMKV().putInt("user_pig_level", 3);
        PigLevelFragment pig = new PigLevelFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pig).commitNow();
        LottieAnimationView lottie = pig.requireView().findViewById(R.id.lottie_pig);
        assertEquals("lottie_pig_images_count_down/", lottie.getImageAssetsFolder());
        // 31 s runs the pig countdown to its end, when the text reads FULL and the animation
        // switches to the complete images folder.
        idle(31_000);
        TextView countDown = pig.requireView().findViewById(R.id.tv_count_down);
        assertEquals("FULL", countDown.getText().toString());
        assertEquals("lottie_pig_images_complete/", lottie.getImageAssetsFolder());
        countDown.performClick();
        idle(100);
        LevelRewardDialog reward = null;
        for (Fragment f : pig.getChildFragmentManager().getFragments()) {
            if (f instanceof LevelRewardDialog) reward = (LevelRewardDialog) f;
        }
        assertNotNull(reward);
        int coins = CydaRexHelper.getCoinsNumber();
        reward.requireView().findViewById(R.id.tv_coins).performClick();
        idle(1000);
        assertEquals(coins + 3 * 2000, CydaRexHelper.getCoinsNumber());
        assertEquals(4, MMKV.defaultMMKV().getInt("user_pig_level", 1));
    }

    @Test
    public void pigCountdownShowsTheSecondsLeftInAHalfHourTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is JVM-wide state, so it is switched to a UTC+5:30 zone here and
        // restored in finally, so that later tests do not inherit it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            splash();
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PigLevelFragment pig = new PigLevelFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pig).commitNow();
            idle(1000);
            TextView countDown = pig.requireView().findViewById(R.id.tv_count_down);
            // The pattern accepts 00:20 to 00:39, and the actual text is the failure message.
            assertTrue(countDown.getText().toString(), countDown.getText().toString().matches("00:[23]\\d"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void wheelBridgeChangesCoinsAndRecords() throws Exception {
        WebViewActivity wheel = open(WebViewActivity.class);
        // The object registered under "luckyWheelApi" is fetched from the shadow WebView and
        // called directly, as the page's script would call it.
        WebViewActivity.JsBridge api = (WebViewActivity.JsBridge) shadowOf(wheel.webView).getJavascriptInterface("luckyWheelApi");
        PreferenceStore store = PreferenceStore.getInstance(wheel);
        api.gameGetScore(1500);
        assertTrue(api.getWheelConfig().contains("\"curScore\":1500"));
        String prizes = "[{\"score\":1500,\"time\":1}]";
        api.setPrizeRecord(prizes);
        assertEquals(prizes, api.getPrizeRecord(false));
        int coins = api.getCurrentCoins();
        api.doExchange("{\"name\":\"1000 score\",\"score\":1000}");
        idle(100);
        assertEquals(coins + 1000, api.getCurrentCoins());
        // Exchanging 1000 of the 1500 score adds 1000 coins and leaves curScore at 500 in the
        // stored wheel config.
        assertTrue(store.getString("wheel_config").contains("\"curScore\":500"));
        // A second exchange of 1000 with only 500 left must not change the coins.
        api.doExchange("{\"name\":\"1000 score\",\"score\":1000}");
        idle(100);
        assertEquals(coins + 1000, api.getCurrentCoins());
        // "Double it": a rewarded ad, then the prize is paid once more in coins.
        api.gotoPlayVideoDoubleScore(50);
        idle(1000);
        assertEquals(coins + 1050, api.getCurrentCoins());
    }

    @Test
    public void multiplierPaysPointsTimesTheMultiplier() throws Exception {
        // The host's media player plays the reward sound (R.raw.open_ad) as a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        splash();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int coins = CydaRexHelper.getCoinsNumber();
        // MainActivity shows it so for an "ADS" value it has no screen for.
        StayTimeOutDialog dialog = new StayTimeOutDialog(host, 660);
        dialog.show(host.getSupportFragmentManager(), "stay");
        idle(100);
        // The 660 coins are credited as soon as the dialog shows, before any tap.
        assertEquals(coins + 660, CydaRexHelper.getCoinsNumber());
        coins = CydaRexHelper.getCoinsNumber();
        idle(700);
        dialog.requireView().findViewById(R.id.over_get_more_confirm).performClick();
        idle(1000);
        TickerView label = dialog.requireView().findViewById(R.id.over_get_more_point);
        // Non-digits are stripped from the ticker text. The bonus must be 660 times a multiplier
        // from 2 to 5, e.g. 1980 for 3, and exactly that amount is added to the coins.
        int bonus = Integer.parseInt(label.getText().toString().replaceAll("\\D", ""));
        assertTrue(bonus % 660 == 0 && bonus / 660 >= 2 && bonus / 660 <= 5);
        assertEquals(coins + bonus, CydaRexHelper.getCoinsNumber());
    }
}
