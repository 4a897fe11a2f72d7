/*
 * A Robolectric test for the express native ad, which the SDK renders into its own view. The
 * listener adds the view to the container and calls render as soon as the list arrives, because
 * the image is drawn only after layout. The test then checks the render and impression, the click
 * opening WebActivity with its tracker, and the close icon taking the view out again.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorvanor.sdk.expressview.ExpressImageOnlyView;
import com.wgs.sdk.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NativeExpressAdTest extends AdHostBase {

    @Test
    public void anExpressAdLoadsRendersShowsAndReportsItsClickAndClose() throws Exception {
        BDAdvanceNativeExpressAd ad = new BDAdvanceNativeExpressAd(host, "express_feed");
        // One ad is requested, so the list is expected to hold exactly one item ("loaded 1").
        ad.setAdCount(1);
        // Accepted size of 600 by 300.
        ad.setExpressViewAcceptedSize(600, 300);
        List<View> rendered = new ArrayList<>();
        ad.registerBxmAdvanceExpressListener(new BDAdvanceNativeExpressListener() {
            @Override public void onLoadExpressList(List<BDAdvanceNativeExpressAdItem> adList) {
                heard.add("loaded " + adList.size());
                // the image is drawn once the view is laid out in its container
                container.addView(adList.get(0).getView());
                adList.get(0).render();
            }
            @Override public void onAdRenderFailed(View view) { heard.add("render failed"); }
            @Override public void onAdRenderSuccess(View view, float width, float height) {
                heard.add("rendered");
                rendered.add(view);
            }
            @Override public void onAdClose(View view) { heard.add("close"); }
            @Override public void onAdShow() { heard.add("show"); }
            @Override public void onAdClicked() { heard.add("click"); }
            @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        });
        ad.loadAD();
        await(() -> heard.contains("rendered") || heard.toString().contains("failed"));
        // The load callback must come before any render event.
        assertEquals("loaded 1", heard.get(0));
        assertTrue(heard.toString(), heard.contains("rendered") && !heard.toString().contains("failed"));
        // Load has been reported by the time rendering is done.
        assertTrue(reported(1101));

        // The express view for this slot is the image-only kind.
        ExpressImageOnlyView view = (ExpressImageOnlyView) rendered.get(0);
        assertNotNull(view.ivExpressAd.getDrawable());
        await(() -> heard.contains("show") && reported(1103));
        await(() -> !server.received("/track/imp").isEmpty());

        view.performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104) && server.received("/track/click").size() == 1);

        // The close icon fires onAdClose and removes the view from the container.
        view.ivExpressClose.performClick();
        assertTrue(heard.contains("close"));
        assertEquals(0, container.getChildCount());
    }
}
