/*
 * Wraps an AppLovin MAX interstitial behind the BaseAd contract, sharing one MaxInterstitialAd per
 * ad unit id through BnUtil's map and a holder count. Construction takes or creates the shared ad
 * and sets this wrapper's listeners on it, and release() destroys the ad with its last holder.
 * load() reports at once if the shared ad is ready and otherwise requests one. The isRestock flag
 * lets only the result of an explicit load() reach the listeners. SDK callbacks go to both the
 * BaseAdListener and the InternalAdListener and are logged through MaxAdEventImpl under scenesId.
 */
package com.pribelio.business.ad

import android.app.Activity
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.pribelio.business.AdCacheManager
import com.pribelio.business.BaseAd
import com.pribelio.business.BaseAdListener
import com.pribelio.business.LogUtils
import com.pribelio.business.event.BiAdType
import com.pribelio.business.event.BnAd

class BnInterstitialAd constructor(
    private var adUnitId: String,
    private var activity: Activity,
    private var adListenerBase: BaseAdListener?
) : BaseAd() {
    private var mInterstitialAdListener: InternalAdListener? = null
    /**
     * Created in init and never cleared. It carries the unit id, the format and the network
     * details of the last fill reported here, and is passed to InternalAdListener callbacks.
     */
    private var bnAd: BnAd? = null
    private var scenesId = ""

    private var mMaxInterstitialAd: MaxInterstitialAd? = null

    private var retryAttempt = 0.0

    /**
     * Set to false while an explicit load() awaits its result, and true once that result is
     * reported or show() runs. For example, show() sets it, the ad closes, preload() reloads, and
     * that fill passes unannounced.
     */
    private var isRestock = false

    private val mMaxAdEventImpl = MaxAdEventImpl()

    constructor(
        adUnitId: String,
        activity: Activity,
        scenesId: String,
        listener: BaseAdListener?
    ) : this(adUnitId, activity, listener) {
        this.scenesId = scenesId
    }

    init {
        bnAd = BnAd()
        bnAd?.adUnitId = adUnitId
        bnAd?.adFormat = BiAdType.Interstitial
        // Interstitial instances are shared per ad unit id
        if (BnUtil.interstitialMap.get(this.adUnitId) == null) {
            val ad = MaxInterstitialAd(adUnitId, activity)
            BnUtil.interstitialMap.put(this.adUnitId, ad)
        }
        mMaxInterstitialAd = BnUtil.interstitialMap.get(this.adUnitId)
        BnUtil.interstitialHolders[this.adUnitId] = (BnUtil.interstitialHolders[this.adUnitId] ?: 0) + 1
        // These are set on the shared object, so a later wrapper for the same unit sets its own
        // listeners on that same ad.
        mMaxInterstitialAd?.setListener(MaxInterstitialAdListener())
        mMaxInterstitialAd?.setRevenueListener(MaxRevenueListener())
    }

    override fun load() {
        mMaxAdEventImpl.load(adUnitId, BiAdType.Interstitial,scenesId)
        // When a ready shared ad is reported, no new request is made, and bnAd keeps the network
        // details from its earlier fill.
        if (isReady()) {
            adListenerBase?.onAdLoaded()
            mInterstitialAdListener?.onAdLoaded(bnAd)
        } else {
            LogUtils.e("Sam", "load Max Interstitial Ad")
            isRestock = false
            mMaxInterstitialAd?.loadAd()
        }
    }

    override fun show(parent: RelativeLayout) {
    }

    override fun show() {
        isRestock = true
        LogUtils.e("Sam", "show max Interstitial Ad")
        mMaxInterstitialAd?.showAd()
        // Counted when show() is called, before and regardless of any display callback.
        AdCacheManager.updateAdImpressionCount()
    }

    override fun isReady(): Boolean {
        return mMaxInterstitialAd != null && mMaxInterstitialAd!!.isReady
    }

    override fun release() {
        adListenerBase = null
        // The shared ad is destroyed only with its last holder; it then leaves the shared map, so
        // the next wrapper of this unit gets a new one.
        val holders = (BnUtil.interstitialHolders[adUnitId] ?: 1) - 1
        BnUtil.interstitialHolders[adUnitId] = holders
        // Example: two wrappers give a count of 2. The first release leaves 1 and keeps the ad;
        // the second reaches 0 and destroys it. A missing count is treated as 1.
        if (holders == 0) {
            mMaxInterstitialAd?.destroy()
            BnUtil.interstitialMap.remove(adUnitId)
        }
    }

    fun setListener(baseAdListener: BaseAdListener) {
        adListenerBase = baseAdListener
    }

    fun setScenesId(scenesId: String) {
        this.scenesId = scenesId
    }

    fun setInternalAdListener(interstitialAdListener: InternalAdListener) {
        mInterstitialAdListener = interstitialAdListener
    }

    override fun preload() {
        // Reloads without clearing isRestock, so the fill is not announced. The load event uses
        // the scene "preload" instead of scenesId.
        mMaxInterstitialAd?.loadAd()
        mMaxAdEventImpl.load(adUnitId, BiAdType.Interstitial,"preload")
    }

    inner class MaxInterstitialAdListener : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            LogUtils.e("Sam", "max onAdLoaded")
            if (!isRestock) {
                adListenerBase?.onAdLoaded()
                mMaxAdEventImpl.inventory(ad, BiAdType.Interstitial,scenesId)
                isRestock = true
                bnAd?.adNetworkName = ad.networkName
                bnAd?.networkPlacement = ad.networkPlacement
                mInterstitialAdListener?.onAdLoaded(bnAd)
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            LogUtils.e("Sam", "max onAdDisplayed")
            adListenerBase?.onAdDisplayed()
            mMaxAdEventImpl.impression(ad, BiAdType.Interstitial, scenesId)
            // bnAd is never null here, since init assigns it and nothing clears it.
            mInterstitialAdListener?.onAdDisplayed(bnAd!!)
        }

        override fun onAdHidden(ad: MaxAd) {
            LogUtils.e("Sam", "max onAdHidden")
            adListenerBase?.onAdClose()
            mInterstitialAdListener?.onAdClose(bnAd!!)
            // Starts fetching the next ad for the shared unit as soon as this one closes.
            preload()
        }

        override fun onAdClicked(ad: MaxAd) {
            LogUtils.e("Sam", "max onAdClicked")
            adListenerBase?.onAdClicked()
            mMaxAdEventImpl.click(ad, BiAdType.Interstitial, scenesId)
            mInterstitialAdListener?.onAdClicked(bnAd!!)
        }

        override fun onAdLoadFailed(placementId: String, error: MaxError?) {
            LogUtils.e("Sam", "max onAdLoadFailed")
            // A failure with a null error notifies no one.
            error?.let {
                adListenerBase?.onAdLoadError(placementId, error.message)
                mMaxAdEventImpl.failed(placementId, BiAdType.Interstitial, error.code, error.message, scenesId)
                mInterstitialAdListener?.onAdLoadError(placementId, error.message)
            }

        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
            LogUtils.e("Sam", "max onAdDisplayFailed")
            error?.let {
                // The outer listener receives the full error text, while the internal listener
                // receives only its message.
                adListenerBase?.onAdLoadError(ad.adUnitId, error.toString())
                mMaxAdEventImpl.showFailed(ad, BiAdType.Interstitial, error.code, error.message, scenesId)
                mInterstitialAdListener?.onAdLoadError(ad.adUnitId, error?.message)
            }
        }
    }

    inner class MaxRevenueListener : MaxAdRevenueListener {
        override fun onAdRevenuePaid(ad: MaxAd?) {
            LogUtils.e("Sam", "onAdRevenuePaid")
            ad?.let {
                // Each paid-revenue callback reaches the outer listener as onAdReward.
                adListenerBase?.onAdReward()
                mMaxAdEventImpl.reward(it, BiAdType.Interstitial, scenesId)
            }
        }
    }
}
