package com.dorvanor.sdk;

import androidx.annotation.Keep;

/**
 * Events of a full-screen video ad (BDAdvanceFullVideoAd).
 */
@Keep
public interface BDAdvanceFullVideoListener {
    void onAdLoad();

    void onAdShow();

    void onAdFailed(int code, String msg);

    void onVideoComplete();

    void onAdClicked();

    void onAdClose();

    void onSkippedVideo();

    void onDeeplinkCallback(boolean success);
}
