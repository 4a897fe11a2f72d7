package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Banner listener: the base events, plus onAdSuccess once an ad is ready for showAd, and
 * onDislike when the user closes the banner.
 */
@Keep
public interface BDAdvanceBannerListener extends BDAdvanceBaseListener {
    void onDislike();

    void onAdSuccess();
}
