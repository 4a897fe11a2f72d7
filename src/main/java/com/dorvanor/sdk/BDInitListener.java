package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** Called once the SDK init request has come back. */
@Keep
public interface BDInitListener {
    void onSuccess();

    void onError(int code, String msg);
}
