package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Splash listener: the base events, plus onAdSuccess once the splash is loaded (and put into its
 * container), and onClose when it is skipped or its countdown ends.
 */
@Keep
public interface BDAdvanceSplashListener extends BDAdvanceBaseListener {
    void onAdSuccess();

    void onClose();
}
