/*
 * Robolectric tests for the in-page formats: the banner, the custom banner, the pic-text ad and
 * the two grid ads. Each test builds its ad on the inherited host activity and container and loads
 * it. It then waits with await until the listener's events reach heard, and drives the view the ad
 * added by clicking it. The checks cover the listener's event names, the activity the click
 * started, the requests server received and the codes passed to reported. The steps must run in
 * order, because each one acts on the view or state the step before it produced.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorvanor.sdk.banner.AdBannerView;
import com.dorvanor.sdk.model.MultipleCustomBannerStyle;
import com.dorvanor.sdk.model.MultiplePicTextStyle;
import com.dorvanor.sdk.multiplestyle.MultipleBannerContainer;
import com.dorvanor.sdk.pictext.MultiplePicTextContainer;
import com.dorvanor.sdk.pictext.PicTextView;
import com.wgs.sdk.activity.WebActivity;

import java.time.Duration;

import org.junit.Test;

public class InPageAdTest extends AdHostBase {

    @Test
    public void aBannerLoadsIntoTheContainerShowsAndOpensItsPageOnClick() throws Exception {
        BDAdvanceBannerAd ad = new BDAdvanceBannerAd(host, container, "banner_home");
        ad.setBDAdvanceBannerListener(new Heard());
        ad.loadAD();
        // Loading is asynchronous, so the test waits for the first event before checking that it
        // was "success".
        await(() -> !heard.isEmpty());
        assertEquals("success", heard.get(0));

        ad.showAd();
        // The view is added to the container after showAd returns, so the test waits for both the
        // child view and the "show" event.
        await(() -> container.getChildCount() == 1 && heard.contains("show"));
        AdBannerView banner = (AdBannerView) container.getChildAt(0);
        assertNotNull(banner.getIvBanner().getDrawable());
        await(() -> reported(1103));
        // Running an extra second gives a duplicate impression request time to arrive, so the
        // count of exactly 1 below proves there was no second one.
        runFor(1000);
        assertEquals("one impression tracker a shown banner", 1, server.received("/track/imp").size());

        banner.performClick();
        assertTrue(heard.contains("click"));
        // getNextStartedActivity removes the intent the click started from Robolectric's record,
        // so a null here means the click opened no page.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        await(() -> reported(1104));

        banner.getIvClose().performClick();
        assertTrue(heard.contains("dislike"));
        // Tapping the close icon must remove the banner from the container, not just hide it.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aClosedBannerMakesNoNewBidWhenItsRefreshTimeComes() throws Exception {
        BDAdvanceBannerAd ad = new BDAdvanceBannerAd(host, container, "banner_home");
        // shows each ad it gets, as the MAX adapter does
        ad.setBDAdvanceBannerListener(new Heard() {
            // The listener shows every ad it is given, so a refresh that bid again would put a new
            // banner back in the container. The two assertions at the end catch either outcome.
            @Override public void onAdSuccess() { super.onAdSuccess(); ad.showAd(); }
        });
        ad.loadAD();
        await(() -> container.getChildCount() == 1 && heard.contains("show"));
        ((AdBannerView) container.getChildAt(0)).getIvClose().performClick();

        // the ad's refresh interval is 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Running a further second after the 31 s idle lets any bidding request that the refresh
        // started reach the server before the count is taken.
        runFor(1000);
        // Exactly one bidding request means only the first load bid, and the close stopped the
        // refresh.
        assertEquals(1, server.received("/sdk/bidding/cydarex").size());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aCustomBannerLoadsIntoTheContainerAndReportsItsClick() throws Exception {
        BDAdvanceCustomBannerAd ad = new BDAdvanceCustomBannerAd(host, container, "custom_banner");
        ad.setBdAdvanceCustomBannerListener(new Heard());
        ad.loadAd();
        // Waiting on either outcome ends the wait early on a failure, and the assertion message
        // then prints heard to show which event came instead.
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        assertTrue(heard.toString(), heard.contains("rendered"));
        AdBannerView banner = (AdBannerView) container.getChildAt(0);
        await(() -> reported(1103));

        banner.getIvBanner().performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }

    @Test
    public void aPicTextAdLoadsIntoTheContainerWithItsTextAndClosesOnTheCloseIcon() throws Exception {
        BDAdvancePicTextAd ad = new BDAdvancePicTextAd(host, container, "pic_text");
        ad.setBdAdvancePicTextListener(new Heard());
        // The close callback is a listener of its own, separate from the pic-text listener, so
        // "closed" can only come from it.
        ad.setBdAdvanceCloseViewListener(() -> heard.add("closed"));
        ad.loadAd();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        assertTrue(heard.toString(), heard.contains("rendered"));
        PicTextView view = (PicTextView) container.getChildAt(0);
        assertEquals("A 640x320 ad", view.getAdTextView().getText().toString());
        await(() -> reported(1103));

        view.performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));

        view.getAdCloseView().performClick();
        assertTrue(heard.toString(), heard.contains("closed"));
        assertEquals(0, container.getChildCount());
    }
    /** Grid events, as the two grid listeners hear them. */
    private class GridListener implements BDAdvanceMultipleCustomBannerListener, BDAdvanceMultiplePicTextListener {
        /**
         * One class implements both grid listener interfaces so both grid tests share it. Each
         * child callback records the child's position, for example "child click 3".
         */
        @Override public void onAdShow() { heard.add("show"); }
        @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        @Override public void onChildAdClicked(int position) { heard.add("child click " + position); }
        @Override public void onChildAdClosed(int position) { heard.add("child closed " + position); }
        @Override public void onChildActivityClosed(int position) { heard.add("child page closed " + position); }
        @Override public void onChildDeeplinkCallback(boolean success, int position) { heard.add("child deeplink " + position); }
        @Override public void onChildAppNativeClick(int type, String adId, String url, int position) { heard.add("child app click " + position); }
    }

    /** The cell of the grid's row (rows follow the grid's show monitor), and the child ad's view in it. */
    private static View cell(ViewGroup grid, int row, int column) {
        // Row r of the grid is its child 1 + r, because child 0 is the show monitor, and a cell
        // holds the ad's view as its only child. For example, cell(grid, 1, 1) reads
        // grid.getChildAt(2), then that row's child 1, then its child 0.
        return ((ViewGroup) ((ViewGroup) grid.getChildAt(1 + row)).getChildAt(column)).getChildAt(0);
    }

    @Test
    public void aBannerGridLoadsItsChildBannersIntoRowsAndAChildClickOpensItsPage() throws Exception {
        BDAdvanceMultipleCustomBannerAd ad = new BDAdvanceMultipleCustomBannerAd(host, container, "banner_grid");
        // A style built with every option at its default.
        ad.setMultipleCustomBannerStyle(new MultipleCustomBannerStyle.Builder().build());
        ad.setBdAdvanceMultipleCustomBannerListener(new GridListener());
        ad.loadAds();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        MultipleBannerContainer grid = (MultipleBannerContainer) container.getChildAt(0);
        // Three children: the show monitor plus two rows.
        assertEquals(3, grid.getChildCount());
        AdBannerView banner = (AdBannerView) cell(grid, 1, 1);
        assertNotNull(banner.getIvBanner().getDrawable());

        banner.getIvBanner().performClick();
        // The child at row 1, column 1 reports position 3, and the pic-text grid's row 0, column 1
        // reports position 1. Both fit two cells per row, where position = row * 2 + column.
        assertTrue(heard.toString(), heard.contains("child click 3"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }

    @Test
    public void aPicTextGridLoadsItsChildrenIntoRowsAndAChildClickOpensItsPage() throws Exception {
        BDAdvanceMultiplePicTextAd ad = new BDAdvanceMultiplePicTextAd(host, container, "pic_text_grid");
        ad.setMultiplePicTextStyle(new MultiplePicTextStyle.Builder().build());
        ad.setBdAdvanceMultiplePicTextListener(new GridListener());
        ad.loadAds();
        await(() -> heard.contains("show") || heard.toString().contains("failed"));
        MultiplePicTextContainer grid = (MultiplePicTextContainer) container.getChildAt(0);
        assertEquals(3, grid.getChildCount());
        PicTextView view = (PicTextView) cell(grid, 0, 1);
        assertEquals("A 640x320 ad", view.getAdTextView().getText().toString());

        view.performClick();
        assertTrue(heard.toString(), heard.contains("child click 1"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        await(() -> reported(1104));
    }
}
