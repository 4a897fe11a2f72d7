package com.dorvanor.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServerStandIn;

/**
 * What the ad tests share: the ad server stand-in the SDK is pointed at, a host activity with a
 * container, the SDK's init, the events a test's listener heard, and waiting on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdHostBase {
    protected AdServerStandIn server;
    protected Activity host;
    protected FrameLayout container;
    protected final List<String> heard = new ArrayList<>();
    /** How far the main looper's clock moves on each time await runs it (for timers). */
    protected Duration step = Duration.ZERO;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn(0).start();
        BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(host);
        host.setContentView(container);
        BDManager.getStance().init(host.getApplicationContext(), "app42");
    }

    @After
    public void tearDown() {
        server.stop();
        Glide.tearDown();
    }

    protected void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (step.isZero()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while, for what must not happen in it. */
    protected void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Hears the events of any of the formats' listeners alike, by their plain names. */
    protected class Heard implements BDAdvanceBannerListener, BDAdvanceCustomBannerListener, BDAdvancePicTextListener,
            BDAdvanceButtonListener, BDAdvanceFloatIconListener, BDAdvanceQuateTorListener, BDAdvanceSplashListener,
            BDAdvanceInteractionListener, BDAdvanceRewardListener, BDAdvanceFullVideoListener {
        @Override public void onAdLoad() { heard.add("load"); }
        @Override public void onAdSuccess() { heard.add("success"); }
        @Override public void onRenderSuccess() { heard.add("rendered"); }
        @Override public void onAdShow() { heard.add("show"); }
        @Override public void onAdClicked() { heard.add("click"); }
        @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
        @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        @Override public void onActivityClosed() { heard.add("page closed"); }
        @Override public void onDislike() { heard.add("dislike"); }
        @Override public void onReward() { heard.add("reward"); }
        @Override public void onPlayCompleted() { heard.add("complete"); }
        @Override public void onVideoComplete() { heard.add("complete"); }
        @Override public void onSkippedVideo() { heard.add("skip"); }
        @Override public void onAdClose() { heard.add("close"); }
        @Override public void onClose() { heard.add("close"); }
    }

    /** Whether the SDK sent the stand-in an event with this code. */
    protected boolean reported(int code) {
        try {
            for (AdServerStandIn.Received r : server.received("/sdk/dot/event")) {
                if (new JSONObject(r.body).getInt("code") == code) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
