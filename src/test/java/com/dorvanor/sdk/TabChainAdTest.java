package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorvanor.sdk.appnative.AppNativeAd;
import com.dorvanor.sdk.quatetor.QuateTorView;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tab ad and the text chain: loaded from the ad server stand-in into the caller's container. */
public class TabChainAdTest extends AdHostBase {

    @Test
    public void aTextChainLoadsIntoTheContainerShowsAndOpensItsPageOnClick() throws Exception {
        BDAdvanceQuateTorAd ad = new BDAdvanceQuateTorAd(host, container, "app42_pos1");
        ad.setBDAdvanceQuateTorListener(new Heard());
        ad.setBdAdvanceCloseViewListener(() -> heard.add("closed"));
        ad.loadAD();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        // Only "show" is heard: this format reports no "success" before it.
        assertEquals("[show]", heard.toString());
        QuateTorView chain = (QuateTorView) container.getChildAt(0);
        assertEquals("A 640x320 ad", chain.getAdTextView().getText().toString());
        await(() -> reported(1103));

        // A click on the chain's layout opens the ad's page.
        chain.getQuateTorLayout().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104) && !server.received("/track/click").isEmpty());

        // The close icon reaches the separate close listener and removes the chain from the
        // container.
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
        // The tab ad loaded with no failure.
        assertEquals("[]", heard.toString());
        BDAdvanceTabAdItem item = items.get(0);
        // The tab item's click listener, set before render.
        item.setAdListener(() -> heard.add("click"));
        container.addView(item.getView());
        // render loads the ad's page into the item's WebView.
        item.render();
        WebView page = ((AppNativeAd) item.getView()).webView;
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.baseUrl() + "/creative/page.html"));
        // Load is reported after render.
        await(() -> reported(1101));

        // the page loads and shows a rewarded video; a click on the video reaches the tab's listener
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "bxm://loadRewardVideo?ivideoposid=reward_video");
        // The page is answered with loadVideoBack("1") once the rewarded video has loaded.
        await(() -> "javascript:loadVideoBack(\"1\")".equals(shadowOf(page).getLastEvaluatedJavascript()));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "bxm://showRewardVideo");
        // The intent the show command started is turned into a running RewardVideoAdActivity so
        // its player can be clicked.
        RewardVideoAdActivity video = Robolectric.buildActivity(RewardVideoAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        video.videoPlayer.performClick();
        // Only the tab's listener heard the video click.
        assertEquals("[click]", heard.toString());
        // The click tracker request carries slot=tab_page, so the click counts for the tab ad that
        // hosts the page.
        await(() -> server.received("/track/click").stream().anyMatch(r -> r.query.contains("slot=tab_page")));
    }
}
