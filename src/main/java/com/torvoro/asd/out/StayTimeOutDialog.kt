/*
 * Shows a reward dialog that credits `point` coins as soon as its data is set up, while an
 * animated indicator sweeps back and forth over seven tiles, each tied to a multiplier. Tapping
 * confirm freezes the sweep, plays a rewarded ad and, once the ad's callback runs, credits `point`
 * times the multiplier of the last lit tile, then closes on its own after 3 s. The close button
 * appears after 3 s and dismisses only after an interstitial ad. `initData` needs the views bound
 * in `initListener`, because `rewardUser` reads lateinit fields.
 */
package com.torvoro.asd.out

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import ad.bxm.CydaRexHelper

import com.torvoro.asd.R
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.robinhood.ticker.TickerView

import app.report.AppUtils
import app.step.AdManager

class StayTimeOutDialog(private val activity: Activity, private val point: Int) :
    BaseOverDialog(), View.OnClickListener {
    private lateinit var getMoreConfirm: ImageView
    private lateinit var getMoreClose: AppCompatTextView
    private lateinit var getMorePoint: TickerView
    private var getMore: Boolean = false
    private var getMorePlayer: MediaPlayer? = null
    private lateinit var getMoreGroup: Group
    private lateinit var btnOk: View
    private lateinit var layoutLoop: View
    private lateinit var layout1: FrameLayout
    private lateinit var layout2: FrameLayout
    private lateinit var layout3: FrameLayout
    private lateinit var layout4: FrameLayout
    private lateinit var layout5: FrameLayout
    private lateinit var layout6: FrameLayout
    private lateinit var layout7: FrameLayout
    private lateinit var skIndicator: SeekBar
    /**
     * Width of each tile's band on the 0–100 sweep: six bands of 14, with the seventh covering
     * 84–100.
     */
    private val rangRatio = 14

    /**
     * Holds the multiplier of the last tile lit by the animator. It stays 1 if confirm is tapped
     * before the first animation frame.
     */
    private var multiplyValue = 1 // 默认是单倍
    private var anim: ValueAnimator? = null // 记录已开始的动画
    private val handler = Handler(Looper.getMainLooper()) // 主线程Handler

    override fun initView(): Int {
        return R.layout.over_dialog_stay
    }

    override fun initData() {
        // Limits the ticker's rolling animation to the digits 0–9.
        getMorePoint.setCharacterLists("0123456789")
        // The first call runs with `getMore` false, so it shows the sweep and the buttons and
        // credits only the base amount.
        rewardUser(point)
    }

    override fun initListener() {
        this.view?.apply {
            // get more & confirm
            getMoreConfirm = findViewById(R.id.over_get_more_confirm)
            getMoreClose = findViewById(R.id.over_get_more_close)
            getMorePoint = findViewById(R.id.over_get_more_point)
            getMoreGroup = findViewById(R.id.group_btn)
            btnOk = findViewById(R.id.tvOK)
            getMorePoint = findViewById(R.id.over_get_more_point)
            getMoreConfirm.setOnClickListener(this@StayTimeOutDialog)
            getMoreClose.setOnClickListener(this@StayTimeOutDialog)

            layoutLoop = this.findViewById(R.id.layoutLoop)
            layout1 = this.findViewById(R.id.layout1)
            layout2 = this.findViewById(R.id.layout2)
            layout3 = this.findViewById(R.id.layout3)
            layout4 = this.findViewById(R.id.layout4)
            layout5 = this.findViewById(R.id.layout5)
            layout6 = this.findViewById(R.id.layout6)
            layout7 = this.findViewById(R.id.layout7)

            skIndicator = this.findViewById(R.id.skIndicator)
            skIndicator.isEnabled = false

            // 添加ValueAnimator对象
            val valueAnimator = ValueAnimator.ofFloat(0f, 100f)
            valueAnimator.duration = 2000
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                // The seek bar is disabled above, so it only mirrors the sweep and takes no touch
                // input.
                skIndicator!!.progress = value.toInt()
                // Only the tile whose band contains the value stays clear, and that branch writes
                // `multiplyValue`. The others get a dark overlay. Band ends are inclusive on the
                // upper side. For example, 14 lights layout1 (×4), 50 lights layout4 (×3) and 90
                // lights layout7 (×2).
                layout1.foreground = if (value <= rangRatio) {
                    multiplyValue = 4
                    ColorDrawable(Color.TRANSPARENT)
                } else {
                    ColorDrawable(Color.parseColor("#8A000000"))
                }
                layout2.foreground =
                    if (value > rangRatio && value <= 2 * rangRatio) {
                        multiplyValue = 2
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(Color.parseColor("#8A000000"))
                    }
                layout3.foreground =
                    if (value > 2 * rangRatio && value <= 3 * rangRatio) {
                        multiplyValue = 4
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(Color.parseColor("#8A000000"))
                    }
                layout4.foreground =
                    if (value > 3 * rangRatio && value <= 4 * rangRatio) {
                        multiplyValue = 3
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(Color.parseColor("#8A000000"))
                    }
                layout5.foreground =
                    if (value > 4 * rangRatio && value <= 5 * rangRatio) {
                        multiplyValue = 5
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(Color.parseColor("#8A000000"))
                    }
                layout6.foreground =
                    if (value > 5 * rangRatio && value <= 6 * rangRatio) {
                        multiplyValue = 3
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(Color.parseColor("#8A000000"))
                    }
                layout7.foreground =
                    if (value > 6 * rangRatio && value <= 100) {
                        multiplyValue = 2
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(Color.parseColor("#8A000000"))
                    }
            }

            valueAnimator.start()
            anim = valueAnimator

        }

        //延迟显示关闭按钮
        handler.postDelayed({
            // Keeps the user from closing before the 3 s delay has passed.
            getMoreClose.visibility = View.VISIBLE //3s后显示关闭按钮
        },3000)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.over_get_more_confirm -> {
                // 600ms内的重复点击不处理
                val currentTime = System.currentTimeMillis()
                // The timestamp is shared through CydaRexHelper and updated even on rejected taps,
                // so rapid tapping keeps extending the 600 ms block.
                val canClick = currentTime - CydaRexHelper.timestamp >= 600
                CydaRexHelper.timestamp = currentTime
                if (!canClick) return
                // After the bonus is granted, the same button only closes the dialog.
                if (getMore) {
                    dismissAllowingStateLoss()
                } else {
                    // Cancelling stops updates, so `multiplyValue` keeps the tile shown when the
                    // user tapped.
                    anim?.cancel()
                    showLoading()
                    AdManager.showRewardedAd(activity) {
                        hideLoading()
                        getMore = true
                        // This credit comes on top of the base amount already granted. For
                        // example, with point 10 and layout5 lit, a further 50 coins are added, 60
                        // in total.
                        rewardUser(point * multiplyValue)
                    }
                }
            }

            R.id.over_get_more_close -> {
                // The dialog is dismissed only inside the ad callback, so nothing closes until the
                // interstitial flow reports back.
                showLoading()
                AdManager.showInterstitialAd(activity) {
                    hideLoading()
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the sweep and drops any pending close-button reveal or auto-dismiss, so none of
        // them touch views after destruction.
        anim?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Left empty, so messages routed here are not shown.
     */
    override fun showMessage(message: String) {
    }

    override fun hideLoading() {
        AppUtils.dismissLoading()
    }

    override fun showLoading() {
        AppUtils.showLoadingDialog(activity)
    }

    /**
     * Uses `getMore` to pick the layout. Before the bonus, the sweep and the confirm/close group
     * are visible. After it, both are hidden and only the OK view shows.
     */
    private fun rewardUser(point: Int) {
        layoutLoop.visibility = if (getMore) View.GONE else View.VISIBLE
        getMoreGroup.visibility = if (getMore) View.GONE else View.VISIBLE
        btnOk.visibility = if (getMore) View.VISIBLE else View.GONE
        // Every call adds coins. It runs once for the base amount and once more after a rewarded
        // ad.
        CydaRexHelper.addCoins(point)
        // Each call replaces the stored player reference with the new one returned here.
        getMorePlayer = AppUtils.playStartSound(requireContext())
        // The second argument `true` makes the ticker roll to the new text instead of jumping
        // straight to it.
        getMorePoint.setText(
            getString(
                R.string.over_get_more_point,
                point
            ),
            true
        )
        if (getMore) {
            // Allowing state loss lets the auto-dismiss run even if the activity has already saved
            // its state.
            handler.postDelayed({
                dismissAllowingStateLoss()
            },3000)
        }
    }
}
