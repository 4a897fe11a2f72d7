package com.dorvanor.sdk;

import androidx.annotation.Keep;

@Keep
public interface BDAdvanceRewardListener {
    void onAdLoad();

    void onAdShow();

    void onAdClicked();

    void onAdClose();

    void onAdFailed(int code, String msg);

    void onReward();

    void onPlayCompleted();

    void onDeeplinkCallback(boolean success);
}
