/*
 * Shows a won-coins amount and offers two choices: skip, which may show a preloaded interstitial,
 * or watch a rewarded video, which credits the amount stored under winning_amount once the ad
 * closes. showDialog must be used to open it, because it sets the amount, the type and the
 * interstitial scene that initData reads later. initListener binds the views that initData fills,
 * so initListener has to run first. The ad callbacks and the teardown reach the rest of the app
 * only through EventBus posts and the MMKV and CoinStore stores.
 */
package com.galbelix.mkfeature.dialog

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnInterstitialAd
import com.pribelio.business.ad.BnNativeAd
import com.pribelio.business.ad.BnRewardedVideo
import com.robinhood.ticker.TickerView
import com.tencent.mmkv.MMKV
import events.LuckyCardEvent
import events.LuckyCardResetEvent
import app.observer.AppHelper
import app.report.AppUtils
import app.values.StringValue
import org.greenrobot.eventbus.EventBus
import store.CoinStore

class GetCoinsDialog : BaseOverDialog() {

    private lateinit var btnGetCoins: ImageView
    private lateinit var tvCoinsNum: TickerView
    private lateinit var nativeContent: RelativeLayout
    private lateinit var tvDes:TextView

    /**
     * Shown in the ticker only; the reward handler credits winning_amount from MMKV, not this
     * value.
     */
    private var point = 0
    /**
     * 1 and 2 select the slot or scratch texts, reports and scenes; any other value leaves the
     * description unset and reports nothing.
     */
    private var type = 1

    private var interAd: BnInterstitialAd? = null
    private var rewardAd: BnRewardedVideo? = null
    private var nativeAd: BnNativeAd? = null
    private var sceneInterId = ""
    private var sceneRewardId = ""


    override fun initData() {
        //加载插屏广告
        val interId = MMKV.defaultMMKV().getString("ad_interstitial_id","")!!
        // sceneInterId is already set here because showDialog assigns it before show() starts the
        // dialog.
        interAd = BnInterstitialAd(interId, requireActivity(), sceneInterId, null)
        // Preloads only when the ad is not ready, so it may already be loaded by the time the
        // no-thanks button is pressed.
        if(interAd?.isReady() == false) interAd?.preload()

        val text = point.toString()
        // Because initListener set the digit character list, the true argument animates the
        // digits, for example rolling from 0 to 250.
        tvCoinsNum.setText(text,true)

        val nativeId = MMKV.defaultMMKV().getString("ad_native_id","")!!
        nativeAd = BnNativeAd(nativeId, requireActivity(), "dialogsNativeADS", object : BaseAdListener() {
            override fun onAdLoaded() {
                //使用listener的方式则需要参与者自己去展示广告
                nativeContent.visibility = View.VISIBLE
                // Clearing the container first keeps a repeated load from stacking a second ad
                // view.
                nativeContent.removeAllViews()
                nativeAd?.show(nativeContent)
            }

            override fun onAdClicked() {}

            override fun onAdClose() {}

            override fun onAdDisplayed() {}

            override fun onAdLoadError(adUnitId: String, msg: String) {}

            override fun onAdReward() {}
        })
        nativeAd?.load()

        when (type) {
            1 -> {
                context?.let { tvDes.text = it.getString(R.string.str_you_got_coins_for_this_tiger) }
            }
            2 -> {
                context?.let { tvDes.text = it.getString(R.string.str_you_got_coins_for_this_scratch) }
            }
        }
    }

    override fun initListener() {
        // Binds the lateinit views; initData reads tvCoinsNum and tvDes, so it would throw if it
        // ran before this.
        view?.let {
            tvCoinsNum = it.findViewById(R.id.tv_ticker_coins)
            tvCoinsNum.setCharacterLists("0123456789")
            btnGetCoins = it.findViewById(R.id.btn_get_coins)
            nativeContent = it.findViewById(R.id.native_ad)
            tvDes = it.findViewById(R.id.tv_2)
        }
        view?.let {
            // The interstitial is shown only if it is already loaded, and the dialog is dismissed
            // either way.
            it.findViewById<TextView>(R.id.btn_no_thanks)?.setOnClickListener {
                interAd?.let { ad ->
                    if (ad.isReady()) {
                        ad.show()
                    }
                }
                dismiss()
            }
        }
        btnGetCoins.setOnClickListener {
            when (type) {
                1 -> {
                    BiController.reportClick("slot_getcoins")
                }
                2 -> {
                    BiController.reportClick("scratch_getcoins")
                }
            }

            // The dialog closes before the reward ad loads; a loading dialog covers the wait, and
            // the error, loaded and close callbacks each hide it.
            dismiss()
            AppUtils.showLoadingDialog(requireActivity())
            val adId = MMKV.defaultMMKV().getString("ad_reward_id","")!!
            Log.e("KCW_MAX_AD", "load reward ad，ID=$adId")
            val rewardId = MMKV.defaultMMKV().getString("ad_reward_id","")!!
            rewardAd = BnRewardedVideo(rewardId, requireActivity(), "", object : BaseAdListener() {
                override fun onAdLoadError(adUnitId: String, msg: String) {
                    Log.e("KCW_MAX_AD", "load reward error=$msg")
                    AppUtils.dismissLoading()
                }

                override fun onAdLoaded() {
                    Log.e("KCW_MAX_AD", "load reward loaded")
                    rewardAd?.show()
                    AppUtils.dismissLoading()
                }

                // This flag lives in this listener object, so each button press starts with false
                // and only this ad's onAdReward can set it.
                private var rewarded = false

                // Coins are credited here on close, only once onAdReward has marked the reward as earned.
                override fun onAdClose() {
                    Log.e("KCW_MAX_AD", "load reward close")
                    AppHelper.coroutineHelper?.dismiss()
                    Log.e("cc_tag", "广告播放完了：" + MMKV.defaultMMKV().decodeInt("winning_amount"))
                    // Example: with OVER_COINS at 120 and winning_amount at 30, this stores 150.0
                    // and posts StringValue("30"); without a reward nothing is credited.
                    if (rewarded) {
                        val num = MMKV.defaultMMKV().decodeInt("winning_amount")
                        // only the games' own store; the balance is paid by the StringValue subscriber (EarningFragment)
                        CoinStore.putDouble(CoinStore.getValue("OVER_COINS", "0").toDouble() + num, "OVER_COINS")
                        EventBus.getDefault().post(StringValue(num.toString()))
                    }
                    AppUtils.dismissLoading()
                    // Posted on every close, whether or not a reward was earned.
                    EventBus.getDefault().post(LuckyCardEvent())
                }

                override fun onAdClicked() {}

                override fun onAdDisplayed() {}

                override fun onAdReward() {
                    rewarded = true
                }
            })
            rewardAd?.load()
        }
    }

    override fun initView(): Int = R.layout.dialog_get_coin_layout

    /**
     * Entry point that sets the fields initData reads before showing; an unknown type is still
     * shown, but with no report and no scene ids.
     */
    fun showDialog(point:Int, type:Int, fm: FragmentManager) {
        this.point = point;
        Log.e("cc_tag", "dialog显示了：" + this.point)
        this.type = type
        when (type) {
            1 -> {
                BiController.reportFragment("slot_fragment",point.toDouble())
                sceneRewardId = "slotsGetCoins"
                sceneInterId = "slotsNoThanks"
            }
            2 -> {
                BiController.reportFragment("scratch_fragment",point.toDouble())
                sceneRewardId = "scratchGetCoins"
                sceneInterId = "scratchNoThanks"
            }
            else -> {}
        }
        // The timestamp suffix gives each show its own tag.
        show(fm, "get-coins" + System.currentTimeMillis())
    }

    override fun onDestroyView() {
        // Posted whenever the view goes away, whether by no-thanks, get-coins or any other
        // dismissal, and before the native ad is released.
        EventBus.getDefault().post(LuckyCardResetEvent())
        super.onDestroyView()
        nativeAd?.release()
    }

}
