package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.wgs.sdk.activity.FullVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import ad.bxm.InteractionAdListener;
import app.interstitial.InterstitialAdImpl;
import app.interstitial.InterstitialController;

public class InterstitialH5Test extends AdHostBase {

    /** What the page's script would do: send a bxm:// command to its WebView's client. */
    private static void pageSends(WebView web, String command) {
        // Calling shouldOverrideUrlLoading directly is how the tests deliver a page's command,
        // since no script runs in Robolectric's WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, command);
    }

    /** Loads the slot's interstitial; the loaded ad's listener, which showAd hands the ad to. */
    private InteractionAdListener load(BDAdvanceInteractionAd ad) throws Exception {
        // Every test that uses load calls it before showAd, because showAd acts on the ad that
        // this load stored.
        ad.setBdAdvanceInteractionListener(new Heard());
        ad.loadAD();
        await(() -> !heard.isEmpty());
        assertEquals("success", heard.get(0));
        // This reaches through the ad's internal fields, so it depends on loadedAd holding an
        // InteractionAdListener once "success" has arrived.
        return (InteractionAdListener) ad.currentAd.loadedAd.value;
    }

    @Test
    public void anImageInterstitialShowsInADialogAndCloses() throws Exception {
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(host, "interstitial");
        InteractionAdListener loaded = load(ad);
        ad.showAd();
        // For the image slot the helper is an InterstitialAdImpl, which owns the dialog. The H5
        // slot uses an InterstitialController instead.
        Dialog dialog = ((InterstitialAdImpl) loaded.interactionContext.interactionHelper).dialog;
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("success", "show"), heard);
        // In the root view of the dialog's content, child 0 is the ad's image and child 1 is its
        // close control.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        assertEquals(Arrays.asList("success", "show", "click"), heard);
        // its impression tracker once, its click tracker on the tap
        await(() -> server.received("/track/click").size() == 1);
        // The extra second lets a duplicate impression request arrive before the count of 1 is
        // checked.
        runFor(1000);
        assertEquals(1, server.received("/track/imp").size());
        root.getChildAt(1).performClick();
        // The close event is posted to the main looper, so the looper is idled before heard is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success", "show", "click", "close"), heard);
    }

    @Test
    public void anImageInterstitialWithNoDeclaredSizeShowsItsOwnImage() throws Exception {
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(host, "interstitial");
        InterstitialAdImpl impl = (InterstitialAdImpl) load(ad).interactionContext.interactionHelper;
        // the asset's img without "w" and "h", as the parser leaves it
        impl.adData.imageWidth = 0;
        // With no size declared, showAd has to size the image itself.
        impl.adData.imageHeight = 0;
        ad.showAd();
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) impl.dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // its image is fetched and drawn at its own size, within the screen, with its impression tracker
        await(() -> image.getDrawable() != null && image.getHeight() > 0 && server.received("/track/imp").size() == 1);
        // The creative image is fetched exactly once.
        assertEquals(1, server.received("/creative/image.png").size());
        // The image is fitted within the screen width even though no size was given.
        assertTrue(image.getWidth() <= host.getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    public void anH5InterstitialLoadsShowsInItsDialogAndCloses() throws Exception {
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(host, "h5_interstitial");
        InteractionAdListener loaded = load(ad);
        ad.showAd();
        InterstitialController controller = (InterstitialController) loaded.interactionContext.interactionHelper;
        WebView web = controller.dialogHolder.adView.webView;
        // The page URL carries the slot name as its query.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/creative/page.html?slot=h5_interstitial"));
        // the page has drawn the ad: the dialog shows it
        pageSends(web, "bxm://interstitiaLoadSucess");
        Dialog dialog = controller.dialogHolder.dialog;
        assertTrue(dialog.isShowing());
        // Once the page reports that it loaded, the SDK shows the dialog and calls back into the
        // page's bxm_showInterstitial.
        assertEquals("javascript:bxm_showInterstitial()", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(Arrays.asList("success", "show"), heard);

        controller.dialogHolder.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals(Arrays.asList("success", "show", "close"), heard);
    }

    @Test
    public void anH5PagesCommandLoadsAFullScreenVideoAndAnswersThePage() throws Exception {
        // WebActivity is built directly with the page URL as its "url" extra, the way an H5 page
        // hosts these ad commands.
        Intent intent = new Intent(host, WebActivity.class).putExtra("url", server.baseUrl() + "/creative/page.html?slot=task");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.adView.webView;
        assertEquals(server.baseUrl() + "/creative/page.html?slot=task", shadowOf(web).getLastLoadedUrl());

        pageSends(web, "bxm://loadFullVideoAd?adid=full_video");
        // The full-screen video loads asynchronously. The page is told it succeeded by a
        // JavaScript call that carries the adid.
        await(() -> "javascript:onFullVideoBackSuccess(\"full_video\")".equals(shadowOf(web).getLastEvaluatedJavascript()));
        pageSends(web, "bxm://showFullVideoAd?adid=full_video");
        // The show command starts FullVideoAdActivity from the page's own activity.
        assertEquals(FullVideoAdActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anH5PagesRenderCommandLoadsAnAdAndAnswersSuccess() throws Exception {
        Intent intent = new Intent(host, WebActivity.class).putExtra("url", server.baseUrl() + "/creative/page.html?slot=task");
        WebView web = Robolectric.buildActivity(WebActivity.class, intent).setup().get().adView.webView;

        pageSends(web, "bxm://loadNativeRenderAd?adid=h5_render&actionId=7");
        // The answer echoes the command's actionId, here "7", so the page can match it to its
        // request.
        await(() -> "javascript:onLoadNativeRenderAdBackSuc(\"7\")".equals(shadowOf(web).getLastEvaluatedJavascript()));
    }
}
