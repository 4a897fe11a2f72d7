/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.adapter.listeners;

import android.view.View;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxAdViewAdapterListener {
    void onAdViewAdLoaded(View view);

    void onAdViewAdLoadFailed(MaxAdapterError error);

    void onAdViewAdDisplayed();

    void onAdViewAdClicked();
}
