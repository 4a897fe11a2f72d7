package com.pribelio.business.control

/**
 * The interstitial unit that initAppMax was given, which BnRewardedVideo's Meta path loads.
 */
object ConfigManager {
    private var interstitialPlacementId = ""

    @JvmStatic
    fun setInterstitialPlacementId(placementId: String) {
        interstitialPlacementId = placementId
    }

    @JvmStatic
    fun getInterstitialPlacementId(): String = interstitialPlacementId
}
