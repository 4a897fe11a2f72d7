/*
 * Callbacks a full-screen video ad reports to the app; its onAdReady calls onAdLoad, after which
 * showAd can open the video.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Events of a full-screen video ad (BDAdvanceFullVideoAd).
 */
@Keep
public interface BDAdvanceFullVideoListener extends BDAdvanceBaseListener {
    void onAdLoad();

    void onAdShow();

    void onAdFailed(int code, String msg);

    void onVideoComplete();

    void onAdClicked();

    /**
     * The ad's onAppAdClose calls this.
     */
    void onAdClose();

    void onSkippedVideo();

    void onDeeplinkCallback(boolean success);
}
