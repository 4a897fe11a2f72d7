/*
 * Download hooks for the picture-and-text downloader. Start and finish are both accepted and
 * ignored, so no host callback follows from them.
 */
package ad.pictext;

import download.DownloadCallback;

public final class PicTextDownloadCallback implements DownloadCallback {

    public final PicTextAdController controller;

    public PicTextDownloadCallback(PicTextAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDownloadStart() {

    }

    @Override
    public final void onDownloadFinish() {

    }

}
