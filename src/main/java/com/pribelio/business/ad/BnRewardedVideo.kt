/*
 * Wraps a MAX rewarded ad for one unit id and adds an interstitial-first path when
 * BusinessController.isShowMetaAd is set. If a rewarded ad is already cached, load() shows it at
 * once; otherwise it loads either the interstitial or the rewarded ad. The interstitial is shown
 * only when its network is Facebook or Meta, and any other outcome falls back to the rewarded ad.
 * Rewarded callbacks go through the inner BnMaxRewardedAdListener, which forwards them to
 * BaseAdListener and MaxAdEventImpl and preloads again after each close. The isRestock flag is
 * cleared by loadMaxRewardAd and set by show() and by the first onAdLoaded; it limits how often
 * onAdLoaded is forwarded.
 */
package com.pribelio.business.ad

import android.app.Activity
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.pribelio.business.AdCacheManager
import com.pribelio.business.BaseAd
import com.pribelio.business.BaseAdListener
import com.pribelio.business.BusinessController
import com.pribelio.business.LogUtils
import com.pribelio.business.control.ConfigManager
import com.pribelio.business.event.BiAdType
import com.pribelio.business.event.BnAd
import app.report.AppUtils

open class BnRewardedVideo : BaseAd {
    //活动id
    private var scenesId = ""
    //广告Id,激励广告
    private var adUnitId: String? = null
    //Activity
    private var activity: Activity
    //广告回调
    private var adListenerBase: BaseAdListener?
    //max激励广告
    private var mMaxRewardAd: MaxRewardedAd? = null
    /**
     * Created in loadMaxInterstitialAd and replaced on every call of it.
     */
    private var mInterstitialAd: BnInterstitialAd? = null
    //广告事件埋点
    private val mMaxAdEventImpl : MaxAdEventImpl = MaxAdEventImpl()
    private var retryAttempt = 0.0
    /**
     * When false, the next onAdLoaded notifies the listener, reports inventory and sets it true.
     * For example, loadMaxRewardAd clears it, the fill notifies once, and the preload after a
     * close then loads silently.
     */
    private var isRestock = false

    /**
     * 构造
     * @param adUnitId 广告Id
     * @param activity: Activity
     */
    constructor(
        adUnitId: String,
        activity: Activity,
        adListenerBase: BaseAdListener?
    ) : super() {
        this.adUnitId = adUnitId
        this.activity = activity
        this.adListenerBase = adListenerBase
        this.mMaxRewardAd = MaxRewardedAd.getInstance(adUnitId, activity)
        // The Max listener keeps the listener passed here; setListener later registers a new
        // Max listener for the new listener.
        mMaxRewardAd?.setListener(BnMaxRewardedAdListener(adListenerBase, mMaxAdEventImpl))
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
    ) : this(adUnitId,activity,listener) {
        this.scenesId = scenesId
    }
    /**
     * 加载广告
     */
    override fun load() {
        // A request is reported even when the method only shows a cached ad. On the rewarded path
        // loadMaxRewardAd reports a second request, so one load records two requests.
        mMaxAdEventImpl.load(adUnitId!!,BiAdType.RewardedVideo,scenesId)
        // When an ad is cached, load acts as show, and the listener gets no onAdLoaded on this
        // path.
        if (isReady()) {
            show()
        } else {
            if (BusinessController.isShowMetaAd) {
                loadMaxInterstitialAd()
            } else {
                loadMaxRewardAd()
            }
        }
    }

    //设置监听器对象
    fun setListener(baseAdListener: BaseAdListener) {
        // The outer field is updated as well, so the interstitial callbacks and release() use the
        // new listener too.
        this.adListenerBase = baseAdListener
        mMaxRewardAd?.setListener(BnMaxRewardedAdListener(baseAdListener, mMaxAdEventImpl))
    }

    /**
     * Does nothing: the rewarded ad is shown full screen and needs no parent layout.
     */
    override fun show(parent: RelativeLayout) {

    }
    //先加载插屏广告，来源为Facebook/Meta时直接展示，否则改为加载激励广告
    private fun loadMaxInterstitialAd() {
        var interstitialAd = ConfigManager.getInterstitialPlacementId()
        // The interstitial gets a null outer listener, so its events reach the caller only through
        // the internal listener set below.
        mInterstitialAd = BnInterstitialAd(interstitialAd, activity, null)
        mInterstitialAd?.setInternalAdListener(object : InternalAdListener {
            override fun onAdLoaded(bnAd: BnAd?) {
                LogUtils.e("Milo","load interstitial ad，media name ${bnAd?.adNetworkName}")
                // The network name must match exactly. For example, "Meta" is shown, while
                // "AppLovin" or an interstitial that is not ready falls back to loading the
                // rewarded ad.
                if (mInterstitialAd != null && mInterstitialAd!!.isReady() && bnAd != null) {
                    if (bnAd?.adNetworkName == "Facebook" || bnAd?.adNetworkName == "Meta") {
                        //显示广告
                        LogUtils.e("Milo","show facebook ad")
                        mInterstitialAd?.show()
                        // On this path onAdLoaded is forwarded only after the interstitial's
                        // show() has been called.
                        adListenerBase?.onAdLoaded()
                    } else {
                        LogUtils.e("Milo","media is not facebook,show reward")
                        loadMaxRewardAd()
                    }
                } else {
                    LogUtils.e("Milo","interstitial is not ready")
                    loadMaxRewardAd()
                }

            }

            override fun onAdClicked(bnAd: BnAd) {
                adListenerBase?.onAdClicked()
            }

            override fun onAdDisplayed(bnAd: BnAd) {
                adListenerBase?.onAdDisplayed()
            }

            override fun onAdReward(reward: BnAd) {
                adListenerBase?.onAdReward()
            }

            override fun onAdClose(bnAd: BnAd) {
                adListenerBase?.onAdClose()
            }

            override fun onAdLoadError(adUnitId: String?, errorMsg: String?) {
                LogUtils.e("Milo","onAdLoadError $adUnitId , $errorMsg")
                // With a null unit id there is no fallback, and the caller is not told about the
                // error.
                if (adUnitId != null) {
                    loadMaxRewardAd()
                }
            }
        })
        mInterstitialAd?.load()
    }
    //加载激励广告
    private fun loadMaxRewardAd() {
        LogUtils.e("Milo","load reward ad")
        // Cleared so that the coming fill is treated as fresh and is forwarded to the listener.
        isRestock = false
        mMaxRewardAd?.loadAd()
        mMaxAdEventImpl.load(adUnitId!!, BiAdType.RewardedVideo,scenesId)
    }
    //是否准备好了
    override fun isReady() :Boolean{
        return (mMaxRewardAd?.isReady == true)
    }
    //预加载
    override fun preload() {
        mMaxRewardAd?.loadAd()
        // Tagged "preload" instead of scenesId. It does not clear isRestock, so fills started here
        // do not call onAdLoaded.
        mMaxAdEventImpl.load(adUnitId!!, BiAdType.RewardedVideo,"preload")
    }
    //释放广告
    override fun release() {
        // Clears only the outer field, which the interstitial callbacks read;
        // BnMaxRewardedAdListener keeps its own captured copy.
        adListenerBase = null
        mMaxRewardAd?.destroy()
        mInterstitialAd?.release()
    }
    //展示广告
    override fun show() {
        // Set before showing so that the fill from the preload after this ad closes does not call
        // onAdLoaded again.
        isRestock = true
        LogUtils.e("Milo","Max show")
        mMaxRewardAd?.showAd()
        // Counted when showAd is called, not when MAX reports the ad as displayed.
        AdCacheManager.updateAdImpressionCount()
    }
    //设置活动id
    fun setScenesId(scenesId: String) {
        this.scenesId = scenesId
    }

    //Max激励广告回调
    inner class BnMaxRewardedAdListener : MaxRewardedAdListener {
        /**
         * Shadows the outer field; every callback here uses the listener captured when this object
         * was built.
         */
        private val adListenerBase: BaseAdListener?
        private val maxAdEventImpl: MaxAdEventImpl

        constructor(adListenerBase: BaseAdListener?, maxAdEventImpl: MaxAdEventImpl) {
            this.adListenerBase = adListenerBase
            this.maxAdEventImpl = maxAdEventImpl
        }
        //广告加载失败
        override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
            LogUtils.e("Milo","Max onAdLoadFailed")
            // A null error produces neither a callback nor a failure event.
            error?.let{
                adListenerBase?.onAdLoadError(adUnitId,it.message)
                maxAdEventImpl.failed(adUnitId, BiAdType.RewardedVideo,it.code,it.message,scenesId)
            }
            AppUtils.isNetworkAvailable(activity)
        }
        //广告展示失败
        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            LogUtils.e("Milo","Max onAdDisplayFailed")
            error?.let{
                // A display failure reaches the caller as a load error that carries the whole
                // error's text.
                adListenerBase?.onAdLoadError(ad?.adUnitId,it.toString())
                ad?.let {
                    // Uses the outer mMaxAdEventImpl, which is the same instance the outer class
                    // passed to this listener.
                    mMaxAdEventImpl.showFailed(it, BiAdType.RewardedVideo,error.code,error.message,scenesId)
                }
            }
        }
        //广告被点击
        override fun onAdClicked(ad: MaxAd) {
            LogUtils.e("Milo","Max onAdClicked")
            adListenerBase?.onAdClicked()
            maxAdEventImpl.click(ad, BiAdType.RewardedVideo,scenesId)
        }
        //广告关闭
        override fun onAdHidden(ad: MaxAd) {
            LogUtils.e("Milo","Max onAdHidden")
            adListenerBase?.onAdClose()
            //每次播放结束进行预加载
            preload()
        }
        //激励视频播放完成
        override fun onRewardedVideoCompleted(ad: MaxAd?) {

        }
        //广告发放奖励
        override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
            // The reward is forwarded and its revenue event reported only when MAX supplies a
            // non-null ad.
            ad?.let {
                adListenerBase?.onAdReward()
                maxAdEventImpl.reward(ad, BiAdType.RewardedVideo,scenesId)
            }
        }
        //开始播放广告
        override fun onRewardedVideoStarted(ad: MaxAd?) {

        }

        override fun onAdLoaded(ad: MaxAd) {
            LogUtils.e("Milo","Max onAdLoaded")
            if (!isRestock) {
                adListenerBase?.onAdLoaded()
                maxAdEventImpl.inventory(ad, BiAdType.RewardedVideo,scenesId)
                isRestock = true
            }
        }
        //广告展示
        override fun onAdDisplayed(ad: MaxAd) {
            LogUtils.e("Milo","Max onAdDisplayed")
            adListenerBase?.onAdDisplayed()
            maxAdEventImpl.impression(ad, BiAdType.RewardedVideo,scenesId)
        }
    }
}
