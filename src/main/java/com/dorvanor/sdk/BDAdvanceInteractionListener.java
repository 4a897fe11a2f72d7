/*
 * Callbacks an interstitial ad reports to the app; its onAdReady calls onAdSuccess, after which
 * showAd can show the ad.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Events of an interstitial ad (BDAdvanceInteractionAd).
 */
@Keep
public interface BDAdvanceInteractionListener extends BDAdvanceBaseListener {
    void onAdSuccess();

    void onAdShow();

    void onAdClicked();

    /**
     * The ad's onAppAdClose calls this.
     */
    void onAdClose();

    void onAdFailed(int code, String msg);

    void onDeeplinkCallback(boolean success);
}
