package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Text chain listener: the base events (show, click, failure, deeplink result).
 */
@Keep
public interface BDAdvanceQuateTorListener extends BDAdvanceBaseListener {
}
