/*
 * Handles a click on a GIF ad. It notifies the renderer's listener, reports the click URLs with
 * the on-screen click point, and then acts on the ad's rank. The actions are a download, a
 * deeplink, or opening a web page.
 */
package app.nativead;

import android.view.View;

import com.dorvanor.sdk.gif.DeeplinkCallback;
import com.dorvanor.sdk.gif.DeeplinkDownloadCallback;
import com.dorvanor.sdk.gif.GifAdRenderer;
import com.wgs.sdk.activity.WebActivity;

import ads.net.ReportManager;
import app.ad.callback.RewardClickDispatcher;
import app.ui.DeepLinkLauncher;
import download.AdDownloader;

public final class NativeClickListener implements View.OnClickListener {
  public final GifAdRenderer owner;

  public NativeClickListener(GifAdRenderer owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // All state is read from and written back to the shared renderer, so the downloader created
    // here outlives this click.
    GifAdRenderer renderer = owner;
    if (renderer.listener != null) {
      renderer.listener.onAdClicked();
    }
    ReportManager.getInstance().reportClickUrls(renderer.context, renderer.adInfo.finishUrls,
            renderer.bannerView.getScreenClickPoint(), renderer.adInfo.videoUrl);
    // A null adInfo gives -1, which matches no branch, so only the listener call and click report
    // happen.
    int adType = renderer.adInfo == null ? -1 : renderer.adInfo.rank;
    if (adType == 2) { // Click to download
      // The downloader is created once and reused on later clicks; NativeViewMonitor.onDetached
      // clears it so the next click builds a fresh one.
      if (renderer.deeplinkHelper == null) {
        renderer.deeplinkHelper = new AdDownloader();
        renderer.deeplinkHelper.callback = new NativeAdCallback(renderer);
      }
      AdDownloader helper = renderer.deeplinkHelper;
      helper.download(renderer.adInfo);
    }
    else if (adType == 9) { // deeplink jump
      DeepLinkLauncher.launchDeepLink(renderer.context, renderer.adInfo, new DeeplinkCallback(renderer));
    }
    else if (adType == 6) { // Click on jumping web page
      if (renderer.adInfo.hasJumpUrl()) {
        // Registers the renderer as the close listener before the page opens, so the web
        // activity's close can reach it.
        RewardClickDispatcher.instance.closeListener = renderer;
        WebActivity.open(renderer.context, renderer.adInfo);
      }
    }
    else if (adType == 11) { // Single deeplink
      DeepLinkLauncher.launchDeepLink(renderer.context, renderer.adInfo, new DeeplinkDownloadCallback(renderer));
    }
  }
}
