/*
 * Loads one AppLovin MAX native ad for a unit id and puts its view into a RelativeLayout the
 * caller supplies. load() creates a new loader, attaches the revenue and native listeners, starts
 * the request and reports a request event. Results come back through MaxNativeAdListenerImpl,
 * which stores the ad and the view that show() later attaches. The template mode decides whether
 * the view MAX hands over is kept or a view is built from the caller's binder, so
 * setManualTemplate must be called before the load completes. Every tracking event goes through
 * the one MaxAdEventImpl and is tagged with scenesId.
 */
package com.pribelio.business.ad

import android.app.Activity
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.pribelio.business.BaseAd
import com.pribelio.business.BaseAdListener
import com.pribelio.business.LogUtils
import com.pribelio.business.event.BiAdType

class BnNativeAd : BaseAd {
    private var activity: Activity
    //活动id
    private var scenesId = ""
    //广告ID
    private var adUnitId: String? = null
    //内部广告回调监听器
    private var adListenerBase: BaseAdListener?
    //原生广告模板
    private var template: NativeTemplate? = null
    //原生广告ViewBinder
    private var maxNativeAdViewBinder: MaxNativeAdViewBinder? = null
    //原生广告加载器
    private var nativeAdLoader: MaxNativeAdLoader? = null
    //原生广告视图
    private var nativeAdView: MaxNativeAdView? = null
    //原生广告
    private var nativeMaxAd: MaxAd? = null
    //原生广告视图父布局
    private var nativeAdLayout: RelativeLayout? = null
    //广告事件埋点
    private val mMaxAdEventImpl: MaxAdEventImpl = MaxAdEventImpl()
    //构造
    constructor(
        adUnitId: String,
        activity: Activity,
        adListenerBase: BaseAdListener?,
        nativeAdLayout: RelativeLayout? = null
    ) : super() {
        this.adUnitId = adUnitId
        this.activity = activity
        this.adListenerBase = adListenerBase
        // Every instance starts out using the view MAX provides; only setManualTemplate switches
        // it to a view built from a binder.
        this.template = NativeTemplate.DefaultTemplate
        this.nativeAdLayout = nativeAdLayout
    }

    /**
     * 构造
     * @param adUnitId 广告Id
     * @param activity Activity
     * @param scenesId 活动id
     * @param listener 回调监听
     */
    constructor(
        adUnitId: String,
        activity: Activity,
        scenesId: String,
        listener: BaseAdListener?
    ) : this(adUnitId, activity, listener) {
        // The primary constructor runs first with no layout, so nativeAdLayout stays null until
        // show(view) or setView supplies one.
        this.scenesId = scenesId
    }
    /**
     * 加载广告
     */
    override fun load() {
        // Each call builds a fresh loader and replaces the previous reference, so release() can
        // destroy an ad only through the latest loader.
        nativeAdLoader = MaxNativeAdLoader(adUnitId, activity)
        nativeAdLoader?.setRevenueListener(MaxAdRevenueListenerImpl())
        nativeAdLoader?.setNativeAdListener(MaxNativeAdListenerImpl())
        nativeAdLoader?.loadAd()
        mMaxAdEventImpl.load(adUnitId!!, BiAdType.Native,scenesId)
    }

    //释放广告
    override fun release() {
        // Only the most recently loaded ad is destroyed, and nothing happens if no ad has loaded
        // yet.
        nativeMaxAd?.let {
            nativeAdLoader?.destroy(it)
        }
    }
    //没有预加载
    override fun preload() {
       
    }
    //原生广告展示前都认为是准备好了
    override fun isReady(): Boolean {
        // This returns true even before any load, so it cannot tell a caller whether a view exists
        // yet.
        return true
    }
    /**
     * 设置模板
     */
    fun setManualTemplate(binder: MaxNativeAdViewBinder) {
        template = NativeTemplate.Manual
        maxNativeAdViewBinder = binder
    }
    //设置父布局
    override fun show(view: RelativeLayout) {
        nativeAdLayout = view
        show()
    }
    //展示广告
    override fun show() {
        // With no layout nothing happens. With a layout but no loaded view, the layout is only
        // cleared; for example, two old children are removed and nothing is added.
        nativeAdLayout?.apply {
            if (childCount > 0) removeAllViews()
            nativeAdView?.let { addView(it) }
        }
    }

    fun setScenesId(scenesId: String) {
        this.scenesId = scenesId
    }

    fun setView(view: RelativeLayout) {
        nativeAdLayout = view
    }
    //广告回调
    inner class MaxAdRevenueListenerImpl : MaxAdRevenueListener{
        override fun onAdRevenuePaid(ad: MaxAd) {
            mMaxAdEventImpl.reward(ad, BiAdType.Native,scenesId)
        }
    }
    //广告回调
    inner class MaxNativeAdListenerImpl : MaxNativeAdListener() {
        override fun onNativeAdClicked(ad: MaxAd) {
            LogUtils.e("Milo","Max onNativeAdClicked")
            adListenerBase?.onAdClicked()
            mMaxAdEventImpl.click(ad, BiAdType.Native,scenesId)
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            LogUtils.e("Milo","Max onNativeAdLoadFailed")
            adListenerBase?.onAdLoadError(adUnitId, error.message)
            error.let {
                mMaxAdEventImpl.failed(adUnitId, BiAdType.Native,it.code,it.message,scenesId)
            }
        }

        override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
            LogUtils.e("Milo","Max onNativeAdLoaded")
            // A second successful load destroys the previously held ad before replacing it, so at
            // most one ad is kept.
            if (nativeMaxAd != null) {
                nativeAdLoader?.destroy(nativeMaxAd)
            }
            nativeMaxAd = ad
            // In default mode a null view leaves the earlier nativeAdView in place; in manual mode
            // with no binder set, nativeAdView is also left unchanged.
            if (template == NativeTemplate.DefaultTemplate) {
                if (view != null) {
                    nativeAdView = view
                }
            } else {
                //根据模板构建视图
                maxNativeAdViewBinder?.let {
                    nativeAdView = MaxNativeAdView(it,activity)
                }
            }
            adListenerBase?.onAdLoaded()
            // Inventory and impression are both reported here, when the load succeeds, not when
            // show() attaches the view.
            ad?.let {
                mMaxAdEventImpl.inventory(it, BiAdType.Native,scenesId)
                mMaxAdEventImpl.impression(it, BiAdType.Native,scenesId)
            }
        }
    }
    /**
     * 模板约束
     */
    enum class NativeTemplate {
        Manual, DefaultTemplate
    }
}
