/*
 * Offers the pig-level reward of level × 2000 coins. The layout depends on the level stored in
 * MMKV. Tapping the collect button shows a loader and loads a rewarded video, and shows the video
 * once it has loaded. Coins are granted only if the reward callback fired before the ad closed.
 * Granting adds the coins, raises the stored level by one and posts StringValue and LevelUpEvent.
 * The close button instead posts a "backLevelCoins" ValueHolder.
 */
package com.galbelix.mkfeature.levelGoldenPig

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnRewardedVideo
import com.tencent.mmkv.MMKV

import ad.bxm.CydaRexHelper
import event.LevelUpEvent
import app.observer.AppHelper
import app.config.ValueHolder
import org.greenrobot.eventbus.EventBus
import app.report.AppUtils
import app.values.StringValue

class LevelRewardDialog:BaseOverDialog() {
    /**
     * Kept in a field so onAdLoaded can call show() on the same instance that loaded.
     */
    private var rewardAd: BnRewardedVideo?= null
    private lateinit var tvCoins: TextView
    private lateinit var tvCoins1: TextView
    private lateinit var tvGetCoins: TextView
    private lateinit var tvCurrentLevel: TextView
    private lateinit var tvNextLevel: TextView
    private lateinit var tvLevelDes: TextView


    override fun initView(): Int = getLayout()

    // Higher pig levels use a different reward layout
    fun getLayout():Int {
        // Levels 16 and up use reward2, levels 6–15 use reward1, and levels 1–5 (including the
        // default 1) use the base layout.
        return if (MMKV.defaultMMKV().getInt("user_pig_level", 1) > 15) {
            R.layout.dialog_level_reward2
        } else if (MMKV.defaultMMKV().getInt("user_pig_level", 1) > 5) {
            R.layout.dialog_level_reward1
        } else {
            R.layout.dialog_level_reward
        }
    }


    override fun initListener() {
        view?.run {
            tvCurrentLevel = findViewById(R.id.tv_current_level)
            tvNextLevel = findViewById(R.id.tv_next_level)
            tvLevelDes = findViewById(R.id.tv_level_2)
            tvCoins = findViewById(R.id.tv_coins_des)
            tvCoins1 = findViewById(R.id.tv_coins_1)
            tvGetCoins = findViewById(R.id.tv_coins)
            tvGetCoins.setOnClickListener {
                BiController.reportClick("get_level_coin")
                // The loader stays up while the ad loads and is hidden on load, on load error or
                // on close.
                AppHelper.coroutineHelper?.show(childFragmentManager)
                rewardAd = BnRewardedVideo(MMKV.defaultMMKV().getString("ad_reward_id","")!!, requireActivity(), "rewardsTimeCoins", object: BaseAdListener() {
                    // Set by onAdReward and checked in onAdClose. A close without an earned reward
                    // pays nothing, and resetting the flag stops a repeated close from paying
                    // twice.
                    private var rewardEarned = false

                    override fun onAdReward() {
                        rewardEarned = true
                    }

                    override fun onAdClose() {
                        if (rewardEarned) {
                            rewardEarned = false
                            rewardUser()
                        }
                        AppHelper.coroutineHelper?.hide()
                        AppHelper.coroutineHelper?.release()
                        // The dialog is dismissed on every close, whether or not a reward was
                        // paid.
                        dismissAllowingStateLoss()
                    }

                    override fun onAdLoaded() {
                        AppHelper.coroutineHelper?.hide()
                        rewardAd?.show()
                    }

                    // On a load error only the loader is hidden, so the dialog stays open and the
                    // button can be tapped again.
                    override fun onAdLoadError(error: String?, message: String?) {
                        AppHelper.coroutineHelper?.hide()
                    }

                    override fun onAdDisplayed() {

                    }

                    override fun onAdClicked() {
                    }

                })
                // Loading starts here, and showing happens later in onAdLoaded.
                rewardAd?.load()

            }
            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismissAllowingStateLoss()
                EventBus.getDefault().post(ValueHolder("backLevelCoins"))
            }
        }
    }

    override fun initData() {
        // At level 3 this shows 6000 coins now and 8000 as the next level's amount.
        tvCoins.text = getString(R.string.str_coins, AppUtils.formatNumber((AppHelper.getUserPigLevel() * 2000).toString()))
        tvCoins1.text = getString(R.string.str_coins, AppUtils.formatNumber(((AppHelper.getUserPigLevel() + 1) * 2000).toString()))
        tvGetCoins.text = getString(R.string.str_get_coins, AppUtils.formatNumber((AppHelper.getUserPigLevel() * 2000).toString()))
        tvCurrentLevel.text = getString(R.string.str_level, AppHelper.getUserPigLevel().toString())
        tvNextLevel.text = getString(R.string.str_level, (AppHelper.getUserPigLevel() + 1).toString())
        tvLevelDes.text = getString(R.string.str_level, AppHelper.getUserPigLevel().toString())
    }

    private fun rewardUser() {
        // The level is read again at payout time, so the amount matches the stored level rather
        // than the text shown earlier.
        val currentLevel = MMKV.defaultMMKV().getInt("user_pig_level", 1)
        CydaRexHelper.addCoins(currentLevel*2000)
        // The level is raised after the coins are added. Listeners of the posted events therefore
        // read the new level from MMKV.
        MMKV.defaultMMKV().putInt("user_pig_level", currentLevel+1)
        EventBus.getDefault().post(StringValue())
        // PigLevelFragment handles this event to refresh its level label and restart its 30-second
        // countdown.
        EventBus.getDefault().post(LevelUpEvent())
    }

    fun showDialog(fm: FragmentManager) {
        // Reports the reward amount as the value; for example, level 4 reports 8000.0.
        BiController.reportFragment("levelreward_fragment", MMKV.defaultMMKV().getInt("user_pig_level", 1) * 2000.0)
        show(fm, "javaClass")
    }
}
