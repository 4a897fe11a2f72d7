package com.pribelio.business.event

/**
 * The analytics events of one ad platform: T is its ad object, F the format type.
 */
interface BaseAdEvent<T, F> {
    fun load(placementId: String, adFormat: F, scenesId: String)
    fun inventory(ad: T, adFormat: F, scenesId: String)
    fun inventory(ad: String, adFormat: F, scenesId: String)
    fun failed(placementId: String, adFormat: F, code: Int, error: String, scenesId: String)
    fun impression(ad: T, adFormat: F, scenesId: String)
    fun click(ad: T, adFormat: F, scenesId: String)
    fun reward(ad: T, adFormat: F, scenesId: String)
    fun showFailed(ad: T, adFormat: F, code: Int, error: String, scenesId: String)
}
