/*
 * Robolectric tests for the splash ad: loading into the caller's container, the once-a-second
 * countdown, and the skip button. A second test shows the splash that a WebActivity page asks for
 * with its loadSplashAd command. The countdown is driven by idling the main looper one second at a
 * time. The check after the skip proves the timer stopped, because the countdown's own close never
 * arrives.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dorvanor.sdk.splash.SplashAdView;
import com.wgs.sdk.activity.WebActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashAdTest extends AdHostBase {

    @Test
    public void aSplashLoadsIntoItsContainerCountsDownAndClosesOnSkip() throws Exception {
        BDAdvanceSplashAd ad = new BDAdvanceSplashAd(host, container, "splash");
        ad.setSplashListener(new Heard());
        ad.loadAD();
        await(() -> heard.contains("show"));
        assertEquals(Arrays.asList("success", "show"), heard);

        SplashAdView view = (SplashAdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, view.getImageView().getVisibility());
        assertTrue(view.getImageView().getDrawable() != null);
        // The countdown starts at 5 seconds.
        assertEquals("5s Skip", view.getTextView().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two ticks of one second each take it from 5s to 4s to 3s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3s Skip", view.getTextView().getText().toString());

        view.getTextView().performClick();
        // A tap on the countdown text skips the splash and fires close at once.
        assertEquals(Arrays.asList("success", "show", "close"), heard);
        // After the skip the text drops the seconds count.
        assertEquals("Skip", view.getTextView().getText().toString());
        // no further tick after the skip: the countdown's own close never comes
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Still three events after five more seconds: the countdown added no second close.
        assertEquals(3, heard.size());
        // Both the load and the impression are reported.
        await(() -> reported(1101) && reported(1103));
    }

    @Test
    public void anH5PagesLoadSplashAdShowsTheSplashInThePagesSplashContainer() throws Exception {
        // The page is hosted in its own WebActivity, built from the application context, rather
        // than the host activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", server.baseUrl() + "/creative/page.html?slot=task");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        FrameLayout container = page.adView.getSplash_container();
        WebView web = page.adView.webView;

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bxm://loadSplashAd?adid=splash");
        // The page is told by a JavaScript call carrying the adid that the splash is showing.
        await(() -> "javascript:onSplashBackShow(\"splash\")".equals(shadowOf(web).getLastEvaluatedJavascript()));
        // The page's splash container becomes visible and holds the SplashAdView.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof SplashAdView);
    }
}
