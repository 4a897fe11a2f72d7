/*
 * Runs a slot machine screen whose spins are limited by a count stored under SlotRemainingTimes.
 * initData loads the reel setup from a bundled JSON asset into the slot view, and initView wires
 * the buttons and registers with EventBus, which onDestroy undoes. A spin starts only while the
 * count is above zero. The count drops by one inside the slot view's startSm callback, which then
 * opens a coin dialog. A rewarded video adds a spin back only after the ad has both rewarded and
 * closed.
 */
package com.galbelix.mkfeature.slotMachine

import android.util.Log
import ad.bxm.CydaRexHelper
import app.config.ValueHolder
import events.LuckyCardEvent
import events.StartLotteryEvent
import app.observer.AppHelper
import app.report.AppUtils
import sdk.SdkInitHelper
import app.values.StringValue
import com.google.gson.Gson
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.galbelix.mkfeature.databinding.ActivitySlotMachineBinding
import com.galbelix.mkfeature.dialog.GetCoinsDialog
import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog
import com.galbelix.mkfeature.slotMachine.bean.SlotBean
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnRewardedVideo
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.InputStreamReader

class SlotMachineActivity : BaseActivity<ActivitySlotMachineBinding>() {


    companion object {

    }

    private var configBean: SlotBean? = null
    private var rewardAd: BnRewardedVideo? = null
    override fun initData() {
        val json =
            InputStreamReader(this.assets.open("config_slot_machine.json"))
        configBean = Gson().fromJson(json, SlotBean::class.java)
        binding.slotMachineView.setData(configBean)
        // An unset count reads as 8, the default that every read of this key uses, so a fresh
        // install shows 8 spins.
        binding.tvTodayRemainingTimes.text = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8).toString()
    }

    override fun initView() {
        val coreSdkApp = SdkInitHelper.context
        val adSdkApp = SdkInitHelper.config
        val statsSdkApp = SdkInitHelper.instance
        // The SDK helper is initialised only when any of its three values is still null, so an
        // earlier initialisation is not repeated.
        if (!(coreSdkApp != null && adSdkApp != null && statsSdkApp != null)) {
            SdkInitHelper.init(application)
        }
        EventBus.getDefault().register(this)
        // The coin ticker is limited to decimal digits before the balance is set, and onResume
        // repeats both steps.
        binding.tvCoins.setCharacterLists("0123456789")
        binding.tvCoins.setText(CydaRexHelper.getCoinsNumber().toString(), false)
        binding.btnStart.setOnClickListener {
            startLottery()
        }

        binding.llCoins.setOnClickListener {
            BiController.reportClick("slot_cash")
            AppHelper.coroutineHelper?.onCashClick()
        }
        binding.ivAddTimes.setOnClickListener {
            BiController.reportClick("slot_watchvideo")
            AppHelper.coroutineHelper?.showDialog(supportFragmentManager)
            showLoading()
            // Each tap builds a new rewarded video with the id stored under ad_reward_id and then
            // loads it. The video is shown only from onAdLoaded.
            val adId = MMKV.defaultMMKV().getString("ad_reward_id", "")!!
            rewardAd = BnRewardedVideo(adId, this, "slotsWatchVideo", object : BaseAdListener() {
                override fun onAdLoaded() {
                    hideLoading()
                    AppHelper.coroutineHelper?.dismiss()
                    rewardAd?.show()
                }

                // When loading fails, the dialog and loading UI are closed and no spin is granted.
                override fun onAdLoadError(placementId: String, error: String) {
                    hideLoading()
                    AppHelper.coroutineHelper?.dismiss()
                }

                override fun onAdDisplayed() {

                }

                // This flag belongs to each listener, so every new ad object starts unrewarded.
                private var rewarded = false

                override fun onAdClose() {
                    hideLoading()
                    AppHelper.coroutineHelper?.dismiss()
                    // The extra spin is granted when the ad closes, only once onAdReward has marked it as earned.
                    if (rewarded) {
                        addRemainingTimes()
                    }
                }


                override fun onAdClicked() {

                }

                override fun onAdReward() {
                    rewarded = true
                }

            })
            rewardAd?.load()
        }

        binding.ivBack.setOnClickListener {
            finish()
            // This posts the same ValueHolder as onBackPressed, so both ways of leaving the screen
            // notify subscribers.
            EventBus.getDefault().post(ValueHolder("SlotMachine"))
        }

    }

    private fun showLoading() {
        AppUtils.showLoadingDialog(this)
    }

    private fun hideLoading() {
        AppUtils.dismissLoading()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(ValueHolder("SlotMachine"))
    }

    override fun onDestroy() {
        // The slot view is disposed before the base teardown. The EventBus registration made in
        // initView is removed after it.
        binding.slotMachineView.dispose()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(event: StringValue) {
        // StringValue events refresh the coin display from CydaRexHelper with the flag true,
        // unlike the false used in initView and onResume.
        binding.tvCoins.setText(CydaRexHelper.getCoinsNumber().toString(), true)
    }

    override fun onResume() {
        super.onResume()
        binding.tvCoins.setCharacterLists("0123456789")
        binding.tvCoins.setText(CydaRexHelper.getCoinsNumber().toString(), false)
    }

    @Subscribe
    fun onMessageEvent(event: StartLotteryEvent) {
        // StartLotteryEvent runs the same guarded spin as the start button.
        startLottery()
    }


    private fun startLottery() {
        // With no spins left, only the tip is shown and nothing is reported. A null configBean
        // also starts nothing.
        if (MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8) > 0) {
            BiController.reportClick("slot_start")
            configBean?.let {
                binding.slotMachineView.startSm {
                    // 减少可用次数
                    reduceRemainingTimes()
                    // rewardCount is written to winning_amount and read back from there for the
                    // dialog, with 1 as the dialog's second argument.
                    MMKV.defaultMMKV().encode("winning_amount", it.rewardCount)
                    Log.e("cc_tag", "dialog显示前的金额："+MMKV.defaultMMKV().decodeInt("winning_amount"))
                    GetCoinsDialog().showDialog(MMKV.defaultMMKV().decodeInt("winning_amount").toInt(), 1,supportFragmentManager)
                }
            }
        } else {
            SdkInitHelper.showNoRemainingTimesTip()
        }
    }

    private fun reduceRemainingTimes() {
        val remainingTimes = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8)
        // For example, a stored 8 becomes 7, and the label is then refreshed from the store rather
        // than from the computed value.
        MMKV.defaultMMKV().putInt("SlotRemainingTimes", (remainingTimes - 1))
        binding.tvTodayRemainingTimes.text = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8).toString()
    }

    fun addRemainingTimes() {
        val remainingTimes = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8)
        // This is the same read, change and write as reduceRemainingTimes, in the other direction.
        // For example, 0 becomes 1, which lets startLottery spin again.
        MMKV.defaultMMKV().putInt("SlotRemainingTimes", (remainingTimes + 1))
        binding.tvTodayRemainingTimes.text = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8).toString()
    }

    @Subscribe
    fun onMessageEvent(event: LuckyCardEvent) {
        // Each dialog tag includes the current time in milliseconds, so repeated events give
        // distinct tags.
        GetCoinsSuccessDialog().show(supportFragmentManager, "succ" + System.currentTimeMillis())
    }

}
