/*
 * Wraps an AppLovin MAX banner view behind the BaseAd contract and places it into a
 * caller-supplied container. load() builds the view, attaches the inner listeners and starts a
 * request, and show() then puts that view into the container, so show() must come after load().
 * The inner listener classes forward SDK callbacks to the optional BaseAdListener and record each
 * step (load, inventory, impression, click, failure, revenue) through MaxAdEventImpl under the
 * current scenesId. release() destroys the view and drops the outer listener.
 */
package com.pribelio.business.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.pribelio.business.BaseAd
import com.pribelio.business.BaseAdListener
import com.pribelio.business.event.BiAdType

class BnBannerAd constructor(
    private var adUnitId: String,
    private var activity: Activity,
    private var adListenerBase: BaseAdListener?,
    private var adContainer: RelativeLayout
) : BaseAd(),
    ViewTreeObserver.OnGlobalLayoutListener {

    private var maxBannerAdView: MaxAdView? = null

    private val maxAdEventImpl = MaxAdEventImpl()

    /**
     * Read each time an event is recorded, so setScenesId only affects events recorded after the
     * call.
     */
    private var scenesId = ""

    constructor(
        adUnitId: String,
        activity: Activity,
        scenesId: String,
        listener: BaseAdListener?,
        adContainer: RelativeLayout
    ) : this(adUnitId, activity, listener, adContainer) {
        this.scenesId = scenesId
    }

    override fun load() {
        // Each call builds a new view and starts a request. The load event below is recorded when
        // the request starts, before any result.
        maxBannerAdView = MaxAdView(adUnitId, MaxAdFormat.BANNER, activity).apply {
            setListener(MaxAdViewAdListenerImpl())
        }

        maxBannerAdView?.setRevenueListener(MaxAdRevenueListenerImpl())
        maxBannerAdView?.loadAd()
        maxAdEventImpl.load(adUnitId, BiAdType.Banner,scenesId)
    }

    override fun show(parent: RelativeLayout) {
    }

    override fun show() {
        adContainer.removeAllViews()
        // The value is used as the view's height: 90dp on tablets and 50dp otherwise, converted to
        // pixels. For example, 50dp at density 2.0 gives 100px.
        val widthPx = AppLovinSdkUtils.dpToPx(adContainer.context, if (AppLovinSdkUtils.isTablet(adContainer.context)) 90 else 50);
        // Throws if load() has not yet created the view.
        adContainer.addView(
            maxBannerAdView!!,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, widthPx)
        )
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun release() {
        maxBannerAdView?.destroy()
        // From here on, callbacks that still arrive reach no outer listener.
        adListenerBase = null
    }

    fun setScenesId(scenesId: String) {
        this.scenesId = scenesId
    }
    inner class MaxAdRevenueListenerImpl : MaxAdRevenueListener {
        override fun onAdRevenuePaid(ad: MaxAd) {
            maxAdEventImpl.reward(ad, BiAdType.Banner,scenesId)
        }
    }

    inner class MaxAdViewAdListenerImpl : MaxAdViewAdListener {
        override fun onAdExpanded(ad: MaxAd) {
        }

        override fun onAdCollapsed(ad: MaxAd) {
        }

        override fun onAdLoaded(ad: MaxAd) {
            // Undoes the hiding done in onAdLoadFailed, so a later successful load shows the
            // banner again.
            if (maxBannerAdView?.visibility == View.GONE) {
                maxBannerAdView?.visibility = View.VISIBLE
            }
            adListenerBase?.onAdLoaded()
            maxAdEventImpl.inventory(ad, BiAdType.Banner,scenesId)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            adListenerBase?.onAdDisplayed()
            maxAdEventImpl.impression(ad, BiAdType.Banner,scenesId)
        }

        override fun onAdHidden(ad: MaxAd) {
            adListenerBase?.onAdClose()
        }

        override fun onAdClicked(ad: MaxAd) {
            adListenerBase?.onAdClicked()
            maxAdEventImpl.click(ad, BiAdType.Banner, scenesId)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (maxBannerAdView?.visibility == View.VISIBLE) {
                maxBannerAdView?.visibility = View.GONE
            }
            adListenerBase?.onAdLoadError(adUnitId, error.message)
            maxAdEventImpl.failed(adUnitId, BiAdType.Banner, error.code, error.message, scenesId)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
            // A display failure without an error is ignored; any other reaches the outer listener
            // as a load error.
            error?.let {
                adListenerBase?.onAdLoadError(ad.adUnitId, error.message)
                maxAdEventImpl.showFailed(ad, BiAdType.Banner, error.code, error.message, scenesId)
            }
        }
    }

    override fun onGlobalLayout() {
    }

    fun startAutoRefresh() {
        // Does nothing before load() has created the view.
        maxBannerAdView?.startAutoRefresh()
    }

    fun stopAutoRefresh() {
        maxBannerAdView?.stopAutoRefresh()
    }

    override fun preload() {
    }
}
