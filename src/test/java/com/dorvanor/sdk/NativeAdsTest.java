/*
 * Robolectric tests for the native formats: a native render ad drawn into the caller's own views,
 * a feed video that is preloaded, rendered and played to its end, and a download ad whose click
 * opens an app-details dialog before any download. loadRenderAd runs the shared load step: it
 * waits for items or a failure, requires that no failure came, waits for reported(1101) and
 * returns the first item. After each test, FileProvider's static cache is cleared so the next
 * test's files dir is used.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dorvanor.sdk.dialog.DownloadTipDialog;
import com.dorvanor.sdk.view.FeedVideoView;
import com.wgs.sdk.activity.WebActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** The native formats on the ad server stand-in: native render, feed video, a download ad's click. */
public class NativeAdsTest extends AdHostBase {
    /**
     * Runs after every test so a cached root cannot point at a files dir from an earlier test.
     */
    @After
    public void clearFileProviderRoots() throws Exception {
        // FileProvider keeps the first files dir it saw for the whole process; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private BDAdvanceNativeRenderItem loadRenderAd(String slot) throws Exception {
        BDAdvanceNativeRenderAd ad = new BDAdvanceNativeRenderAd(host, slot);
        List<BDAdvanceNativeRenderItem> items = new ArrayList<>();
        ad.setBDAdvanceNativeRenderListener(new BDAdvanceNativeRenderListener() {
            @Override public void onLoadAd(List<BDAdvanceNativeRenderItem> adList) { items.addAll(adList); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        });
        ad.loadAD();
        // The wait ends on either outcome, and the assertion after it fails with the failure codes
        // if any arrived.
        await(() -> !items.isEmpty() || !heard.isEmpty());
        assertEquals("[]", heard.toString());
        await(() -> reported(1101));
        // If the load returned an empty list with no failure, this line throws instead of
        // returning null.
        return items.get(0);
    }

    @Test
    public void aNativeRenderAdLoadsAndTheCallersViewsShowItsTitleAndImage() throws Exception {
        BDAdvanceNativeRenderItem item = loadRenderAd("render_feed");
        TextView title = new TextView(host);
        title.setText(item.getTitle());
        ImageView image = new ImageView(host);
        container.addView(title);
        // The image gets a fixed size, so Glide has target dimensions without waiting for a layout
        // pass.
        container.addView(image, new FrameLayout.LayoutParams(320, 160));
        Glide.with(host).load(item.getImageList().get(0)).into(image);
        // The title and the image are the clickable views. A click on either one goes through the
        // ad's click handling.
        item.registerViewForInteraction(container, Arrays.asList(title, image),
                new BDAdvanceNativeRenderListener.AdInteractionListener() {
                    @Override public void onAdShow() { heard.add("show"); }
                    @Override public void onAdClicked(View view) { heard.add("click"); }
                    @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
                });
        assertEquals("Ad for render_feed", title.getText().toString());
        // The impression is only counted once the image is drawn and the "show" event has arrived.
        await(() -> image.getDrawable() != null && heard.contains("show"));
        await(() -> reported(1103) && !server.received("/track/imp").isEmpty());

        image.performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The click is both reported and tracked exactly once.
        await(() -> reported(1104) && server.received("/track/click").size() == 1);
    }

    @Test
    public void aFeedVideoPlaysToItsCompletionScreen() throws Exception {
        BDAdvanceFeedVideoAd ad = new BDAdvanceFeedVideoAd(host, "feed_video");
        List<BDAdvanceFeedVideoAdItem> items = new ArrayList<>();
        ad.setBDAdvanceFeedVideoListener(new BDAdvanceFeedVideoListener() {
            @Override public void onLoadAd(List<BDAdvanceFeedVideoAdItem> adList) { items.addAll(adList); }
            @Override public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        });
        ad.loadAD();
        await(() -> !items.isEmpty() || !heard.isEmpty());
        // Like loadRenderAd, this accepts only a load with no failure.
        assertEquals("[]", heard.toString());

        BDAdvanceFeedVideoAdItem item = items.get(0);
        item.registerViewForInteraction(new BDAdvanceFeedVideoListener.FeedVideoAdListener() {
            @Override public void onAdShow() { heard.add("show"); }
            @Override public void onAdClicked() { heard.add("click"); }
            @Override public void onDeeplinkCallback(boolean success) { heard.add("deeplink"); }
            @Override public void onPlayCompleted() { heard.add("completed"); }
            @Override public void onAdClose() { heard.add("close"); }
        });
        // The preload must finish before render so the player is given a local file.
        item.preloading(new BDAdvanceFeedVideoListener.FeedVideoPreloadingListener() {
            @Override public void onSuccess() { heard.add("preloaded"); }
            @Override public void onFailure(String msg) { heard.add("preload failed"); }
        });
        await(() -> heard.contains("preloaded") || heard.contains("preload failed"));
        // Exactly "[preloaded]": registering the listener fired no other event, including "show".
        assertEquals("[preloaded]", heard.toString());
        FeedVideoView view = (FeedVideoView) item.getAdView();
        container.addView(view);
        // render runs after the view is in the container.
        item.render();
        await(() -> heard.contains("show") && reported(1103));
        // The advertiser name is shown with an "@" prefix.
        assertEquals("@Ad for feed_video", view.nameText.getText().toString());
        // it plays the preloaded file
        String played = shadowOf(view.videoPlayer.videoView).getVideoPath();
        // The path starts with "file:", which means the video plays from the preloaded local copy,
        // not from the network.
        assertTrue(played, played.startsWith("file:") && played.endsWith("/video/video.mp4"));
        // The completion screen stays hidden while the video plays.
        assertEquals(View.GONE, view.completeLayout.getVisibility());

        // the video plays to its end
        shadowOf(view.videoPlayer.videoView).getOnCompletionListener().onCompletion(null);
        // Completion swaps the info layout for the completion screen.
        assertEquals(View.VISIBLE, view.completeLayout.getVisibility());
        assertEquals(View.GONE, view.infoLayout.getVisibility());
        assertTrue(heard.contains("completed"));
        await(() -> reported(1105));

        view.performClick();
        assertTrue(heard.contains("click"));
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // destroy fires the close event and takes the view out of the container.
        item.destroy();
        assertTrue(heard.contains("close"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aDownloadAdsClickShowsTheAppsDetailsAndItsButtonStartsTheDownload() throws Exception {
        BDAdvanceNativeRenderItem item = loadRenderAd("render_download");
        TextView title = new TextView(host);
        container.addView(title);
        // The interaction listener is null here. The click handling must still run without one.
        item.registerViewForInteraction(container, Arrays.asList(title), null);
        title.performClick();

        DownloadTipDialog dialog = (DownloadTipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("App render_download", dialog.appName.getText().toString());
        assertEquals("Dev render_download", dialog.developerText.getText().toString());
        // Nothing is downloaded until the user confirms in the dialog.
        assertTrue(server.received("/creative/app.apk").isEmpty());

        dialog.downloadButton.performClick();
        // The download button dismisses the dialog.
        assertFalse(dialog.isShowing());
        // the app is downloaded (its start reported), then the installer opens on it
        ShadowApplication app = shadowOf(host.getApplication());
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        await(() -> !server.received("/track/ds").isEmpty() && app.peekNextStartedActivity() != null);
        assertEquals(1, server.received("/creative/app.apk").size());
        // The installer intent uses the APK MIME type.
        assertEquals("application/vnd.android.package-archive", app.getNextStartedActivity().getType());
    }
}
