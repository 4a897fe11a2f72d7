/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.nativeAds;

/** Describes a manual native template; the stand-in's ads carry no assets to bind. */
public final class MaxNativeAdViewBinder {
}
