package com.pribelio.business.event

/**
 * One ad as the wrappers report it to their internal listeners: unit, format and serving network.
 */
class BnAd {
    var adUnitId: String? = null
    var adFormat: BiAdType? = null
    var adNetworkName: String? = null
    var networkPlacement: String? = null
}
