/*
 * Every report builds its payload the same way. base fills the five shared keys, and the revenue
 * and failure reports then add their own keys to that map. track wraps the event name and the map
 * in a TrackEvent and hands it to BiController.trackEvent. The object keeps no state between
 * calls, so reports may come in any order, and each call passes exactly one event on.
 */
package com.pribelio.business.event

import com.jalmezo.bi.BiController
import com.jalmezo.bi.BiEventProperties
import com.jalmezo.bi.TrackEvent

/**
 * Sends the ad events of the wrappers to BI: one event per step (request, inventory, show,
 * click, revenue, load or show failure) with the unit, format, network and scene.
 */
object AdTrack {
    /**
     * These are the names track sends. AD_SHOW is used by reportAdDisplayed and AD_SHOW_FAILED by
     * reportAdShowLoadFailed, so method names and event names differ.
     */
    const val AD_REQUEST = "ad_request"
    const val AD_INVENTORY = "ad_inventory"
    const val AD_SHOW = "ad_show"
    const val AD_CLICK = "ad_click"
    const val AD_REVENUE = "ad_revenue"
    const val AD_LOAD_FAILED = "ad_load_failed"
    const val AD_SHOW_FAILED = "ad_show_failed"

    fun reportAdRequest(placementId: String, adFormat: BiAdType, scenesId: String) {
        // A request is reported before any network has answered, so both network keys go in as
        // null.
        track(AD_REQUEST, base(placementId, null, null, adFormat, scenesId))
    }

    fun reportAdInventory(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: BiAdType, scenesId: String) {
        track(AD_INVENTORY, base(adUnitId, networkName, networkPlacement, adFormat, scenesId))
    }

    fun reportAdDisplayed(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: BiAdType, scenesId: String) {
        track(AD_SHOW, base(adUnitId, networkName, networkPlacement, adFormat, scenesId))
    }

    fun reportAdClick(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: BiAdType, scenesId: String) {
        track(AD_CLICK, base(adUnitId, networkName, networkPlacement, adFormat, scenesId))
    }

    fun reportAdRevenue(networkName: String?, adUnitId: String, revenue: Double, networkPlacement: String?, adFormat: BiAdType, scenesId: String) {
        val payload = base(adUnitId, networkName, networkPlacement, adFormat, scenesId)
        // Revenue is stored as the Double given, and the currency is the fixed text "USD",
        // whatever network paid.
        payload[BiEventProperties.Revenue.name] = revenue
        payload[BiEventProperties.Currency.name] = "USD"
        track(AD_REVENUE, payload)
    }

    fun reportAdLoadFailed(placementId: String, adFormat: BiAdType, code: Int, error: String?, scenesId: String) {
        val payload = base(placementId, null, null, adFormat, scenesId)
        // Failure events carry the numeric code and the message, which may be null, beside the
        // five base keys.
        payload[BiEventProperties.error_code.name] = code
        payload[BiEventProperties.error_info.name] = error
        track(AD_LOAD_FAILED, payload)
    }

    fun reportAdShowLoadFailed(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: BiAdType, code: Int, error: String?, scenesId: String) {
        val payload = base(adUnitId, networkName, networkPlacement, adFormat, scenesId)
        payload[BiEventProperties.error_code.name] = code
        payload[BiEventProperties.error_info.name] = error
        track(AD_SHOW_FAILED, payload)
    }

    /**
     * Keys are the constant names of BiEventProperties, and the format is written as its enum
     * name, so BiAdType.RewardedVideo becomes "RewardedVideo". Null network values stay in the map
     * as keys with null values.
     */
    private fun base(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: BiAdType, scenesId: String): HashMap<String, Any?> {
        val payload = HashMap<String, Any?>()
        payload[BiEventProperties.placementId.name] = adUnitId
        payload[BiEventProperties.ad_type.name] = adFormat.name
        payload[BiEventProperties.NetworkFirmId.name] = networkName
        payload[BiEventProperties.NetworkPlacementId.name] = networkPlacement
        payload[BiEventProperties.scenes_id.name] = scenesId
        return payload
    }

    private fun track(eventName: String, payload: HashMap<String, Any?>) {
        val event = TrackEvent<HashMap<String, Any?>>()
        event.eventName = eventName
        event.payload = payload
        BiController.trackEvent(event)
    }
}
