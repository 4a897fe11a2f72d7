package com.pribelio.business

/**
 * SlotMachineActivity grants its extra spin in onAdClose, not in onAdReward.
 */
interface BaseAdListener {
    fun onAdLoaded()
    fun onAdLoadError(placementId: String, error: String)
    fun onAdDisplayed()
    fun onAdClose()
    fun onAdClicked()
    fun onAdReward()
}
