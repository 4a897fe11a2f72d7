package com.dorvanor.sdk;

import androidx.annotation.Keep;

/**
 * Told when the user closes an in-page ad view (custom banner, pic-text, float icon).
 */
@Keep
public interface BDAdvanceCloseViewListener {
    void onClosed();
}
