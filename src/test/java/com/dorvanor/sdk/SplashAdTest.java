package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.splash.SplashAdView;
import com.wgs.sdk.activity.WebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private AdServerStandIn server;
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
        Glide.tearDown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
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

    @Test
    public void aSplashLoadsIntoItsContainerCountsDownAndClosesOnSkip() throws Exception {
        server = new AdServerStandIn(0).start();
        BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        BDManager.getStance().init(host.getApplicationContext(), "app42");

        BDAdvanceSplashAd ad = new BDAdvanceSplashAd(host, container, "splash");
        ad.setSplashListener(new BDAdvanceSplashListener() {
            @Override public void onAdSuccess() { heard.add("success"); }
            @Override public void onAdShow() { heard.add("show"); }
            @Override public void onAdClicked() { heard.add("click"); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
            @Override public void onClose() { heard.add("close"); }
            @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
        });
        ad.loadAD();
        await(() -> heard.contains("show"));
        assertEquals(Arrays.asList("success", "show"), heard);

        SplashAdView view = (SplashAdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, view.getImageView().getVisibility());
        assertTrue(view.getImageView().getDrawable() != null);
        assertEquals("5s Skip", view.getTextView().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3s Skip", view.getTextView().getText().toString());

        view.getTextView().performClick();
        assertEquals(Arrays.asList("success", "show", "close"), heard);
        assertEquals("Skip", view.getTextView().getText().toString());
        // no further tick after the skip: the countdown's own close never comes
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(3, heard.size());
        await(() -> reported(1101) && reported(1103));
    }

    @Test
    public void anH5PagesLoadSplashAdShowsTheSplashInThePagesSplashContainer() throws Exception {
        server = new AdServerStandIn(0).start();
        BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
        BDManager.getStance().init(RuntimeEnvironment.getApplication(), "app42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", server.baseUrl() + "/creative/page.html?slot=task");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        FrameLayout container = page.adView.getSplash_container();
        WebView web = page.adView.webView;

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bxm://loadSplashAd?adid=splash");
        await(() -> "javascript:onSplashBackShow(\"splash\")".equals(shadowOf(web).getLastEvaluatedJavascript()));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof SplashAdView);
    }
}
