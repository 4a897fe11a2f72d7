package com.pribelio.business.ad

import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The MaxInterstitialAd of each ad unit id, shared by every BnInterstitialAd of that unit.
 */
object BnUtil {
    val interstitialMap = HashMap<String, MaxInterstitialAd>()
}
