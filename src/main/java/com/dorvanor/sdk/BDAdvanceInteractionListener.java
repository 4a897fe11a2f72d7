package com.dorvanor.sdk;

import androidx.annotation.Keep;

/**
 * Events of an interstitial ad (BDAdvanceInteractionAd).
 */
@Keep
public interface BDAdvanceInteractionListener {
    void onAdSuccess();

    void onAdShow();

    void onAdClicked();

    void onAdClose();

    void onAdFailed(int code, String msg);

    void onDeeplinkCallback(boolean success);
}
