/*
 * Shows a dialog with a mm:ss countdown whose length the caller passes in. When the countdown
 * ends, the dialog opens the level reward dialog. If the user closes it first, it posts a
 * "backHourCoins" ValueHolder on EventBus instead. The caller must call showDialog, because that
 * is where the duration is stored before the dialog is shown.
 */
package com.galbelix.mkfeature.levelGoldenPig

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R

import app.config.ValueHolder
import org.greenrobot.eventbus.EventBus

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LevelCountDownDialog:BaseOverDialog() {
    /**
     * The UTC zone makes the formatter print a millisecond duration as minutes and seconds with no
     * local offset. For example, 90000 becomes "01:30".
     */
    private val sdf = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private lateinit var tvCountDown:TextView
    private var rewardCoinsTimeCountDown: CountDownTimer? = null
    /**
     * The countdown length in milliseconds, read by startCountDown and set only through
     * showDialog.
     */
    private var time:Long =0L

    override fun initView(): Int = R.layout.dialog_level_golden_pig_layout


    override fun initListener() {
        view?.run {
            tvCountDown = findViewById(R.id.tv_count_down)
            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismissAllowingStateLoss()
                // Posted only when the user closes the dialog by hand; the reward dialog is not
                // opened on this path.
                EventBus.getDefault().post(ValueHolder("backHourCoins"))
            }
        }

    }

    override fun initData() {

        startCountDown()
    }

    // When the countdown ends, the level reward dialog replaces this one
    private fun startCountDown() {
        // Ticks once per second for `time` milliseconds, updating the label each tick.
        rewardCoinsTimeCountDown = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown.text = sdf.format(millisUntilFinished)
            }
            override fun onFinish() {
                dismissAllowingStateLoss()
                // If the dialog is no longer attached to an activity, no reward dialog is shown.
                activity?.let {
                    LevelRewardDialog().showDialog(it.supportFragmentManager)
                }
            }
        }
        rewardCoinsTimeCountDown?.start()
    }

    fun showDialog(time:Long, fm: FragmentManager) {
        BiController.reportFragment("coinsreward_fragment", 0.0)
        // This must be assigned before show(), since the timer started from initData reads it.
        this.time = time
        show(fm, "javaClass")
    }
}
