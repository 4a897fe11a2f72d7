package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Pic-text listener: the base events, plus onRenderSuccess once the pic-text view is in its
 * container, and onActivityClosed when the landing page the ad opened is closed.
 */
@Keep
public interface BDAdvancePicTextListener extends BDAdvanceBaseListener {
    void onRenderSuccess();

    void onActivityClosed();
}
