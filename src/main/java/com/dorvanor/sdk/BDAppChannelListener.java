package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** The app's own ad channel ("app_channel" in a position's supplier list). */
@Keep
public interface BDAppChannelListener {
    void loadAppChannelAd();

    void showAppChannelAd();
}
