/*
 * Turns each BaseAdEvent callback for a MAX ad into one AdTrack report, taking the unit id,
 * network name and network placement from the ad and passing the ad format and scenesId through
 * unchanged.
 */
package com.pribelio.business.ad

import com.applovin.mediation.MaxAd
import com.pribelio.business.event.AdTrack
import com.pribelio.business.event.BaseAdEvent
import com.pribelio.business.event.BiAdType

class MaxAdEventImpl : BaseAdEvent<MaxAd, BiAdType> {
    override fun click(ad: MaxAd, adFormat: BiAdType,scenesId: String) {
        AdTrack.reportAdClick(ad.adUnitId,ad.networkName,ad.networkPlacement, adFormat,scenesId)
    }
    override fun failed(placementId: String, adFormat: BiAdType, code: Int, error: String, scenesId: String) {
        // A load failure has no ad object, so only the placement id, code and message are
        // reported.
        AdTrack.reportAdLoadFailed(placementId, adFormat,code,error,scenesId)
    }
    override fun impression(ad: MaxAd, adFormat: BiAdType, scenesId: String) {
        AdTrack.reportAdDisplayed(ad.adUnitId,ad.networkName,ad.networkPlacement, adFormat,scenesId)
    }
    override fun inventory(ad: MaxAd, adFormat: BiAdType, scenesId: String) {
        AdTrack.reportAdInventory(ad.adUnitId,ad.networkName,ad.networkPlacement, adFormat,scenesId)
    }
    /**
     * The overload that takes a string reports nothing.
     */
    override fun inventory(
        ad: String,
        adFormat: BiAdType,
        scenesId: String
    ) {

    }
    override fun load(placementId: String, adFormat: BiAdType,scenesId: String) {
        AdTrack.reportAdRequest(placementId, adFormat,scenesId)
    }
    override fun reward(ad: MaxAd, adFormat: BiAdType,scenesId: String) {
        // The ad's revenue value is reported, with the network name passed ahead of the unit id in
        // this call.
        AdTrack.reportAdRevenue(ad.networkName,ad.adUnitId,ad.revenue,ad.networkPlacement, adFormat,scenesId)
    }
    override fun showFailed(
        ad: MaxAd,
        adFormat: BiAdType,
        code: Int,
        error: String,
        scenesId: String
    ) {
        // Unlike a load failure, a display failure has an ad, so the network details are included
        // with the code and message.
        AdTrack.reportAdShowLoadFailed(ad.adUnitId,ad.networkName,ad.networkPlacement, adFormat,code,error,scenesId)
    }
}
