package com.pribelio.business.ad

import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The MaxInterstitialAd of each ad unit id, shared by every BnInterstitialAd of that unit, and how
 * many unreleased BnInterstitialAds hold it.
 */
object BnUtil {
    val interstitialMap = HashMap<String, MaxInterstitialAd>()
    val interstitialHolders = HashMap<String, Int>()
}
