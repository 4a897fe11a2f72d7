package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorvanor.sdk.gif.GifAdLayout;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.view.AdContainerView;
import com.wgs.sdk.activity.WebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServerStandIn;

/** The button ad, the float icon and the animated (GIF) float icon, on the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FloatIconAdTest {
    private AdServerStandIn server;
    private Activity host;
    private FrameLayout container;
    private final List<String> heard = new ArrayList<>();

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    private boolean reported(int code) {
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

    /** Hears the events of a button ad and of a float icon alike. */
    private class Heard implements BDAdvanceButtonListener, BDAdvanceFloatIconListener {
        @Override public void onActivityClosed() { heard.add("page closed"); }
        @Override public void onAdShow() { heard.add("show"); }
        @Override public void onAdClicked() { heard.add("click"); }
        @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
        @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
    }

    @Test
    public void aButtonAdLoadsIntoTheContainerOpensItsPageOnClickAndCloses() throws Exception {
        BDAdvanceButtonAd ad = new BDAdvanceButtonAd(host, container, "button_home");
        ad.setBdAdvanceButtonListener(new Heard());
        ad.setBdAdvanceCloseViewListener(() -> heard.add("closed"));
        ad.loadAd();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        AdContainerView view = (AdContainerView) container.getChildAt(0);
        assertNotNull(view.getIvButton().getDrawable());
        await(() -> reported(1103));

        view.getIvButton().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));

        view.getIvClose().performClick();
        assertTrue(heard.toString(), heard.contains("closed"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFloatIconLoadsIntoTheContainerAndReportsItsClick() throws Exception {
        BDAdvanceFloatIconAd ad = new BDAdvanceFloatIconAd(host, container, "float_icon");
        ad.setBdAdvanceFloatIconListener(new Heard());
        ad.loadAd();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        AdContainerView icon = (AdContainerView) container.getChildAt(0);
        assertNotNull(icon.getIvButton().getDrawable());
        await(() -> reported(1103));

        icon.getIvButton().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }

    /** Issue 16: the GIFs play in the float-icon view, the start GIF once, then the end GIF. */
    @Test
    public void anAnimatedFloatIconPlaysItsStartGifThenItsEndGifAndReportsItsClick() throws Exception {
        BDAdvanceAnimationFloatIconAd ad = new BDAdvanceAnimationFloatIconAd(host, container, "gif_float_icon");
        ad.setBdAdvanceFloatIconListener(new Heard());
        ad.loadAd();
        await(() -> container.getChildCount() == 1 && ((GifAdLayout) container.getChildAt(0)).getGifStartView().getDrawable() instanceof GifDrawable);
        GifAdLayout layout = (GifAdLayout) container.getChildAt(0);
        assertTrue(heard.contains("show"));
        await(() -> reported(1103));
        GifDrawable start = (GifDrawable) layout.getGifStartView().getDrawable();
        assertEquals(2, start.getFrameCount());
        assertEquals(View.GONE, layout.getGifEndView().getVisibility());

        start.setVisible(true, false); // Robolectric's window stays GONE; a shown one tells the drawable so
        await(() -> layout.getGifEndView().getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, layout.getGifStartView().getVisibility());
        assertTrue(layout.getGifEndView().getDrawable() instanceof GifDrawable);

        layout.getGifEndView().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }
}
