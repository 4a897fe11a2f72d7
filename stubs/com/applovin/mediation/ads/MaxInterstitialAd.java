/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.sdk.FullscreenStandIn;

public class MaxInterstitialAd extends FullscreenStandIn {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
