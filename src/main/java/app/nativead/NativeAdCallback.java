/*
 * Download callback bound to a GIF ad renderer; it ignores both the download-start and
 * download-finish notifications.
 */
package app.nativead;

import download.DownloadCallback;

import com.dorvanor.sdk.gif.GifAdRenderer;

public final class NativeAdCallback implements DownloadCallback {
  public final GifAdRenderer owner;

  public NativeAdCallback(GifAdRenderer owner) {
    this.owner = owner;
  }

  @Override
  public void onDownloadStart() {
  }

  @Override
  public void onDownloadFinish() {
  }
}
