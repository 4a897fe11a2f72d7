/*
 * Watches the GIF ad view's window attachment. Each attach notifies the listener's onAdShow.
 * Exposure URLs are reported only on the first attach. Detaching drops the renderer's downloader.
 */
package app.nativead;

import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.gif.GifAdRenderer;

import ads.net.ReportManager;

public final class NativeViewMonitor implements AttachMonitorView.ViewMonitorListener {
  public final GifAdRenderer owner;

  public NativeViewMonitor(GifAdRenderer owner) {
    this.owner = owner;
  }

  @Override
  public void onAttached() {
    GifAdRenderer renderer = owner;
    if (renderer.listener != null) {
      renderer.listener.onAdShow();
    }
    // The animating flag doubles as a once-only guard, so re-attaching does not report exposure
    // twice.
    if (!renderer.animating) {
      renderer.animating = true;
      ReportManager.getInstance().reportUrls(renderer.context, renderer.adInfo.exposureUrls, renderer.adInfo.videoUrl);
    }
  }

  @Override
  public void onDetached() {
    GifAdRenderer renderer = owner;
    // Clearing the callback first stops an in-flight download from calling back into a detached
    // renderer.
    if (renderer.deeplinkHelper != null) {
      renderer.deeplinkHelper.callback = null;
      renderer.deeplinkHelper = null;
    }
  }

  @Override
  public void onWindowFocusChanged2(boolean hasFocus) {}
}
