package com.dorvanor.sdk.interfaces;

import androidx.annotation.Keep;

/**
 * The events every SDK ad listener answers: shown, clicked, the outcome of a deep link, and a
 * failed load.
 */
@Keep
public interface BDAdvanceBaseListener {
    void onAdShow();

    void onAdClicked();

    void onDeeplinkCallback(boolean success);

    void onAdFailed(int code, String message);
}
