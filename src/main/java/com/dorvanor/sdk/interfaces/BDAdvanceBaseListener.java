package com.dorvanor.sdk.interfaces;

import androidx.annotation.Keep;

/**
 * What every ad format's listener hears: show, click, failure and the deeplink result.
 */
@Keep
public interface BDAdvanceBaseListener {
    void onAdShow();

    void onAdClicked();

    void onAdFailed(int code, String msg);

    void onDeeplinkCallback(boolean success);
}
