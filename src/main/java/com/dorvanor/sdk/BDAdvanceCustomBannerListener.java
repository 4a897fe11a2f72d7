package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Custom banner listener: the base events, plus onRenderSuccess once the banner is in its
 * container, and onActivityClosed when the landing page the banner opened is closed.
 */
@Keep
public interface BDAdvanceCustomBannerListener extends BDAdvanceBaseListener {
    void onRenderSuccess();

    void onActivityClosed();
}
