/*
 * Handles the result of a deeplink launch for a GifAdRenderer: the renderer's listener hears
 * whether it worked, and a failed launch falls back to downloading the renderer's ad.
 */
package com.dorvanor.sdk.gif;


import app.nativead.NativeAdCallback;

import app.ui.DeepLinkLauncher;

import download.AdDownloader;

public final class DeeplinkDownloadCallback implements DeepLinkLauncher.LaunchCallback {
    public final GifAdRenderer presenter;

    public DeeplinkDownloadCallback(GifAdRenderer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int code) {
        // A positive code counts as success; zero and negative codes count as failure.
        if (presenter.listener != null) {
            presenter.listener.onDeeplinkCallback(code > 0);
        }
        if (code <= 0) {
            // The downloader is created once and reused on later failed launches.
            if (presenter.deeplinkHelper == null) {
                //下载工具类
                presenter.deeplinkHelper = new AdDownloader();
                presenter.deeplinkHelper.callback = new NativeAdCallback(presenter);
            }
            AdDownloader helper = presenter.deeplinkHelper;
            helper.download(presenter.adInfo);
        }
    }
}
