package com.pribelio.business.ad

import com.pribelio.business.event.BnAd

/**
 * What a wrapper tells the wrapper that drives it (BnRewardedVideo's interstitial path), with the
 * ad's network.
 */
interface InternalAdListener {
    fun onAdLoaded(bnAd: BnAd?)
    fun onAdClicked(bnAd: BnAd)
    fun onAdDisplayed(bnAd: BnAd)
    fun onAdReward(reward: BnAd)
    fun onAdClose(bnAd: BnAd)
    fun onAdLoadError(adUnitId: String?, errorMsg: String?)
}
