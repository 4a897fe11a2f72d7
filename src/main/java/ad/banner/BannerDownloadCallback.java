/*
 * Download hooks for the banner's downloader. Both start and finish are accepted and ignored, so
 * downloads produce no callback to the host from here.
 */
package ad.banner;

import download.DownloadCallback;

public final class BannerDownloadCallback implements DownloadCallback {

    public final BannerAdController controller;

    public BannerDownloadCallback(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDownloadStart() {

    }

    @Override
    public final void onDownloadFinish() {

    }

}
