/*
 * Shows the user's pig level and a repeating 30-second mm:ss countdown; when it ends, the pig
 * switches to a full state. The timer keeps two shared fields up to date: the state and the
 * remaining time. Taps on the level or countdown labels read them to decide which dialog opens.
 * While counting down, the countdown dialog opens with the time left; when full, the reward dialog
 * opens. A LevelUpEvent refreshes the level label and restarts the countdown.
 */
package com.galbelix.mkfeature.levelGoldenPig

import android.os.CountDownTimer
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseFragment
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.databinding.FragmentPigLevelBinding
import com.tencent.mmkv.MMKV

import event.LevelUpEvent
import org.greenrobot.eventbus.Subscribe

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.greenrobot.eventbus.ThreadMode

class PigLevelFragment:BaseFragment<FragmentPigLevelBinding>() {
    private lateinit var tvLevel:TextView
    private lateinit var tvCountDown:TextView
    private lateinit var lottieRewardCoins:LottieAnimationView
    private val sdf = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var rewardCoinsTimeCountDown: CountDownTimer? = null
    // Pig states: counting down to the next reward, or full and ready to collect
    private val COUNT_DOWN = 1
    private val FULL = 2
    private var currentLevelType = COUNT_DOWN
    /**
     * Holds the last remaining time in milliseconds reported by onTick. It starts at the full 30 s
     * so a tap before the first tick still passes a duration.
     */
    private var timeLeft:Long = 30 * 1000L

    override fun lazyInitData() {
    }

    override fun initView() {
        view?.run {
            tvCountDown = findViewById(R.id.tv_count_down)
            lottieRewardCoins = findViewById(R.id.lottie_pig)
            tvLevel = findViewById(R.id.tv_level)
            // The default of 1 matches the default used by the reward dialog.
            tvLevel.text = getString(R.string.str_level, MMKV.defaultMMKV().getInt("user_pig_level", 1).toString())
            tvLevel.setOnClickListener {
                showDialog()
            }
            tvCountDown.setOnClickListener {
                showDialog()
            }
            showRewardCoinsCountDown()
        }
    }

    override fun initData() {

    }

    private fun showDialog() {
        BiController.reportClick("level_coin")
        if (currentLevelType == COUNT_DOWN) {
            // Passes 100 ms less than the last tick's value; for example, 25000 becomes 24900.
            LevelCountDownDialog().showDialog(timeLeft-100, childFragmentManager)
        } else {
            LevelRewardDialog().showDialog(childFragmentManager)
        }
    }

    private fun showRewardCoinsCountDown() {
        showCountDownLottie()
        // Cancelling first means a restart after a level-up never leaves two timers writing to the
        // label.
        rewardCoinsTimeCountDown?.cancel()
        rewardCoinsTimeCountDown = object : CountDownTimer(30 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Updated only once per second, so this can trail the real remaining time by up to
                // a second.
                timeLeft = millisUntilFinished
                tvCountDown.text = sdf.format(millisUntilFinished)
            }
            override fun onFinish() {
                // Nothing restarts the timer here. The full state lasts until a LevelUpEvent
                // arrives.
                showFullLottie()
            }
        }
        rewardCoinsTimeCountDown?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After cancelling, no onTick or onFinish runs against the destroyed views.
        rewardCoinsTimeCountDown?.cancel()
        rewardCoinsTimeCountDown = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LevelUpEvent) {
        // The level is read from MMKV, which rewardUser has already incremented before posting
        // this event.
        tvLevel.text = getString(R.string.str_level, MMKV.defaultMMKV().getInt("user_pig_level", 1).toString())
        currentLevelType = COUNT_DOWN
        showRewardCoinsCountDown()
    }

    fun showCountDownLottie() {
        currentLevelType = COUNT_DOWN
        // Each animation needs its matching image folder set before the JSON is loaded.
        lottieRewardCoins.setImageAssetsFolder("lottie_pig_images_count_down/")
        lottieRewardCoins.setAnimation("lottie_pig_count_down.json")
        lottieRewardCoins.playAnimation()
    }

    fun showFullLottie() {
        currentLevelType = FULL
        // The literal replaces the mm:ss text, while the FULL state sends later taps to the reward
        // dialog.
        tvCountDown.text = "FULL"
        lottieRewardCoins.setImageAssetsFolder("lottie_pig_images_complete/")
        lottieRewardCoins.setAnimation("lottie_pig_complete.json")
        lottieRewardCoins.playAnimation()
    }
}
