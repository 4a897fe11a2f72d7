package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Button ad listener: the base events, plus onActivityClosed when the landing page the ad opened
 * is closed.
 */
@Keep
public interface BDAdvanceButtonListener extends BDAdvanceBaseListener {
    void onActivityClosed();
}
