package com.pribelio.business.event

/**
 * The ad formats as the BI events name them.
 */
enum class BiAdType {
    Interstitial, RewardedVideo, Native, Banner
}
