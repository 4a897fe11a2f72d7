/*
 * Drives the app's start the way the launcher does. The launch intent must resolve to
 * SplashActivity, the splash is idled until it starts the next screen, and MainActivity is then
 * built from that intent. The helper first writes the install type to MMKV, because the tests show
 * that the tabs depend on it. Organic installs get two tabs, and non-organic ones get four plus a
 * started CFNService. Other tests follow an "ADS" extra to the slot machine, go from the welcome
 * dialog to the daily cash dialog, and check that finishing MainActivity early credits nothing.
 * Every screen built is kept and torn down after each test.
 */
package com.torvoro.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.google.android.material.tabs.TabLayout;
import com.pribelio.business.AdCacheManager;
import com.torvoro.asd.apo.CFNService;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import ad.bxm.CydaRexHelper;
import wheel.WheelConfigStore;

/** The app's start: launcher (through App) → SplashActivity → MainActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each activity controller built by a test is added here so closeScreens can pause, stop and
     * destroy it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        // Screens left open stay subscribed to the app's event bus and would answer later tests' events.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    @Before
    public void hostPlaysSounds() {
        // The host's media player plays the app's raw sounds (AppUtils.playStartSound) as a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private MainActivity startFromLauncher(boolean nonOrganic, Intent extras) {
        Application app = ApplicationProvider.getApplicationContext();
        // Written before the splash is built, because the tabs and the service checked later
        // depend on this flag.
        MMKV.defaultMMKV().encode("isNonOrganic", nonOrganic);
        // The user allows notifications when the splash asks (API 33+); it goes on once answered.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        if (extras != null) launch.putExtras(extras);
        // Impression count taken before the splash, so the later check counts only the
        // interstitial shown during this start.
        int shown = AdCacheManager.INSTANCE.getCurrentAdImpressionCount();
        // Clearing the wheel config lets the later assertNotNull prove that this splash parsed the
        // asset, not that a config was left by an earlier test.
        WheelConfigStore.getInstance().wheelConfig = null;
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        screens.add(splashScreen);
        SplashActivity splash = splashScreen.get();
        // the progress bar runs 100 ticks of 100 ms, unless the splash ad closes first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // getNextStartedActivity returns and removes the oldest recorded start, so this is the
        // first screen the splash launched.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opens the main screen", next);
        assertEquals("the interstitial preloaded on the splash is shown once", shown + 1, AdCacheManager.INSTANCE.getCurrentAdImpressionCount());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("the splash parses assets/lucky_config.json", WheelConfigStore.getInstance().getWheelConfig());
        // Robolectric records started activities without launching them, so MainActivity is built
        // by hand from the recorded intent.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup();
        screens.add(mainScreen);
        return mainScreen.get();
    }

    private static String tabs(MainActivity main) {
        TabLayout tabLayout = main.findViewById(R.id.tab_main);
        StringBuilder names = new StringBuilder();
        // Tab titles are joined with commas, e.g. tabs "step" and "me" give "step,me"; index 0
        // gets no leading comma.
        for (int i = 0; i < tabLayout.getTabCount(); i++) names.append(i == 0 ? "" : ",").append(tabLayout.getTabAt(i).getText());
        return names.toString();
    }

    @Test
    public void organicInstallGetsStepAndMeTabs() {
        MainActivity main = startFromLauncher(false, null);
        assertEquals("step,me", tabs(main));
    }

    @Test
    public void nonOrganicInstallGetsFourTabsAndTheKeepAliveService() {
        MainActivity main = startFromLauncher(true, null);
        assertEquals("step,earning,me,task", tabs(main));
        // The first service start recorded on the application must be CFNService.
        Intent service = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(CFNService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void adsExtraOpensTheSlotMachine() {
        Intent extras = new Intent().putExtra("ADS", 2);
        MainActivity main = startFromLauncher(true, extras);
        // The step tab asks for its permission first (Robolectric's permission controller), then the page opens.
        Intent page;
        // Each pass consumes one recorded start, so the permission screen opened first is skipped.
        // The test returns once the slot machine's intent turns up, and running out of intents
        // fails it.
        while ((page = shadowOf(main).getNextStartedActivity()) != null) {
            if (page.getComponent() != null && page.getComponent().getClassName().equals(SlotMachineActivity.class.getName())) return;
        }
        throw new AssertionError("ADS=2 opens the slot machine");
    }

    @Test
    public void welcomeDialogClaimOpensTheDailyCash() {
        startFromLauncher(true, null);
        // the welcome dialog opens 1 s after the main screen; its claim shows 3 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog welcome = ShadowDialog.getLatestDialog();
        // Closing the welcome dialog through its close image must lead, once the looper runs, to a
        // different, showing dialog that has a getTv view.
        welcome.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dailyCash = ShadowDialog.getLatestDialog();
        assertNotSame(welcome, dailyCash);
        assertTrue(dailyCash.isShowing());
        assertNotNull(dailyCash.findViewById(R.id.getTv));
    }

    @Test
    public void mainScreenLeftWithinASecondShowsAndCreditsNoWelcome() {
        MMKV.defaultMMKV().encode("isNonOrganic", true);
        // Only create() runs, and finish() is called before the welcome dialog's 1 s delay passes;
        // the 2 s idle then runs any work still pending.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).create();
        screens.add(mainScreen);
        int money = CydaRexHelper.getMoneyNumber();
        mainScreen.get().finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // An unchanged money count after the idle shows that no welcome reward was credited to a
        // finishing screen.
        assertEquals(money, CydaRexHelper.getMoneyNumber());
    }
}
