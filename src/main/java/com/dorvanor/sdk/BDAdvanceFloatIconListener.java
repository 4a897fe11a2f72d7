package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Float icon listener (plain and animated): the base events, plus onActivityClosed when the
 * landing page the ad opened is closed.
 */
@Keep
public interface BDAdvanceFloatIconListener extends BDAdvanceBaseListener {
    void onActivityClosed();
}
