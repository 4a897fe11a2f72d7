package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.dorvanor.sdk.appnative.AppNativeAd;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.quatetor.QuateTorView;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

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

/** The tab ad and the text chain: loaded from the ad server stand-in into the caller's container. */
@RunWith(RobolectricTestRunner.class)
public class TabChainAdTest {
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
    public void aTextChainLoadsIntoTheContainerShowsAndOpensItsPageOnClick() throws Exception {
        BDAdvanceQuateTorAd ad = new BDAdvanceQuateTorAd(host, container, "app42_pos1");
        ad.setBDAdvanceQuateTorListener(new BDAdvanceQuateTorListener() {
            @Override public void onAdShow() { heard.add("show"); }
            @Override public void onAdClicked() { heard.add("click"); }
            @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        });
        ad.setBdAdvanceCloseViewListener(() -> heard.add("closed"));
        ad.loadAD();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        assertEquals("[show]", heard.toString());
        QuateTorView chain = (QuateTorView) container.getChildAt(0);
        assertEquals("A 640x320 ad", chain.getAdTextView().getText().toString());
        await(() -> reported(1103));

        chain.getQuateTorLayout().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104) && !server.received("/track/click").isEmpty());

        chain.getAdCloseView().performClick();
        assertTrue(heard.contains("closed"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aTabAdLoadsItsPageIntoTheContainerAndReportsAClickInIt() throws Exception {
        BDAdvanceTabAd ad = new BDAdvanceTabAd(host, "tab_page");
        List<BDAdvanceTabAdItem> items = new ArrayList<>();
        ad.setBdAdvanceTabListener(new BDAdvanceTabListener() {
            @Override public void onAdLoad(BDAdvanceTabAdItem item) { items.add(item); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        });
        ad.loadAd();
        await(() -> !items.isEmpty() || !heard.isEmpty());
        assertEquals("[]", heard.toString());
        BDAdvanceTabAdItem item = items.get(0);
        item.setAdListener(() -> heard.add("click"));
        container.addView(item.getView());
        item.render();
        WebView page = ((AppNativeAd) item.getView()).webView;
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.baseUrl() + "/creative/page.html"));
        await(() -> reported(1101));

        // the page loads and shows a rewarded video; a click on the video reaches the tab's listener
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "bxm://loadRewardVideo?ivideoposid=reward_video");
        await(() -> "javascript:loadVideoBack(\"1\")".equals(shadowOf(page).getLastEvaluatedJavascript()));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "bxm://showRewardVideo");
        RewardVideoAdActivity video = Robolectric.buildActivity(RewardVideoAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        video.videoPlayer.performClick();
        assertEquals("[click]", heard.toString());
        await(() -> server.received("/track/click").stream().anyMatch(r -> r.query.contains("slot=tab_page")));
    }
}
