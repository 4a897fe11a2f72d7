/*
 * Callbacks of a rewarded video ad (BDAdvanceRewardAd); its onAdReady calls onAdLoad, after which
 * showAd can start the video.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

@Keep
public interface BDAdvanceRewardListener extends BDAdvanceBaseListener {
    void onAdLoad();

    void onAdShow();

    void onAdClicked();

    /**
     * The ad's onAppAdClose calls this.
     */
    void onAdClose();

    void onAdFailed(int code, String msg);

    void onReward();

    void onPlayCompleted();

    void onDeeplinkCallback(boolean success);
}
