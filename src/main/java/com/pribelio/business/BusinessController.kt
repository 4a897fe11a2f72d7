package com.pribelio.business

/**
 * Which ad platform serves the app, as AdCacheManager stores it, and whether rewarded requests
 * try a Meta interstitial first (BnRewardedVideo).
 */
object BusinessController {
    @JvmStatic
    var isShowMetaAd = false

    @JvmStatic
    fun isMax(): Boolean = AdCacheManager.getMixPlatform() == "MAX"

    @JvmStatic
    fun isAdmob(): Boolean = AdCacheManager.getMixPlatform() == "AD_MOB"
}
