/*
 * A download callback that ignores both start and finish events.
 */
package com.dorvanor.sdk.ad;

import download.DownloadCallback;

/**
 * 下载的回调
 */

public final class EmptyCallback implements DownloadCallback {
    @Override
    public final void onDownloadStart() {

    }

    @Override
    public final void onDownloadFinish() {

    }
}
