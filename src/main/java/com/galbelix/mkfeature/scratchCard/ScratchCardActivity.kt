/*
 * Runs a scratch-card screen whose remaining card count is kept in MMKV under
 * "ScratchRemainingTimes", defaulting to 8. initView builds a ScratchCardHelper by filling in its
 * container, foreground drawable, eraser paint, cover view and six gift icons, then attaches
 * layout and touch listeners. initData reads the card config from an asset JSON, gives it to the
 * helper and draws a gift, so it needs initView to have set luckyCardViewHelper first. Finishing a
 * scratch uses up a card and shows the amount won. A rewarded video grants a card back. EventBus
 * events redraw the card or refresh the coin ticker.
 */
package com.galbelix.mkfeature.scratchCard

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.databinding.ActivityScratchCardBinding
import com.galbelix.mkfeature.dialog.GetCoinsDialog
import com.galbelix.mkfeature.scratchCard.model.ScratchCardBean
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnRewardedVideo
import com.robinhood.ticker.TickerView
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.config.ValueHolder
import app.observer.AppHelper
import app.report.AppUtils
import app.values.StringValue
import events.LuckyCardEvent
import events.LuckyCardResetEvent
import sdk.SdkInitHelper
import scratchcard.LuckyCardLayoutListener
import scratchcard.LuckyCardTouchListener
import scratchcard.ScratchCardHelper
import ad.bxm.CydaRexHelper
import java.io.InputStreamReader

class ScratchCardActivity : BaseActivity<ActivityScratchCardBinding>() {

    companion object

    /**
     * Keeps the parsed config, which is the same object the helper holds as bean and that the
     * listener and reset handler read.
     */
    private var configBean: ScratchCardBean? = null

    /**
     * Assigned in initView; reading it earlier, from initData or an event handler, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var luckyCardViewHelper: ScratchCardHelper

    /**
     * Replaced on each watchVideoClick; onAdLoaded shows whichever ad this field holds at that
     * moment.
     */
    private var rewardAd: BnRewardedVideo? = null
    override fun initData() {
        // Shows the stored count, or 8 if the key was never written.
        binding.tvRemainingCards.text = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8).toString()
        val inputS = assets.open("config_scratch_card.json")
        val bean = Gson().fromJson(InputStreamReader(inputS), ScratchCardBean::class.java)
        configBean = bean
        // The helper gets the bean before drawGift, and onGiftReady later reads currentGiftIndex
        // and maxRewardCount from this same object.
        luckyCardViewHelper.bean = bean

        luckyCardViewHelper.drawGift()
    }


    override fun initView() {
        //初始化默认SDK
        if (SdkInitHelper.context == null || SdkInitHelper.config == null || SdkInitHelper.instance == null) {
            SdkInitHelper.init(application)
        }


        // Registered here and released in onDestroy; the three onMessageEvent overloads below are
        // the subscribers.
        EventBus.getDefault().register(this)


        binding.ivBack.setOnClickListener {
            finish()
            // finish() does not stop this block, so the ValueHolder event is still posted, the
            // same as in onBackPressed.
            EventBus.getDefault().post(ValueHolder("ScratchCard"))
        }


        //----------------------------------------------------------------------初始化
        val helper = ScratchCardHelper()
        // Stored in the field before the listener is built, because each callback reaches the
        // helper through luckyCardViewHelper.
        luckyCardViewHelper = helper
        val flCardBg: FrameLayout? = binding.flCardBg
        val scratchListener = object : ScratchCardHelper.ScratchListener {

            override fun onGiftReady() {
                // Index 0 to 5 picks one of six ball drawables, e.g. 3 puts the wangqiu image on
                // all seven views; any other index leaves the previous images in place.
                when (luckyCardViewHelper.bean.currentGiftIndex) {
                    0 -> {
                        setGiftImage(R.drawable.mk_feature_scratch_icon_zuqiu)
                    }

                    1 -> {
                        setGiftImage(R.drawable.mk_feature_scratch_icon_lanqiu)
                    }

                    2 -> {
                        setGiftImage(R.drawable.mk_feature_scratch_icon_paiqiu)
                    }

                    3 -> {
                        setGiftImage(R.drawable.mk_feature_scratch_icon_wangqiu)
                    }

                    4 -> {
                        setGiftImage(R.drawable.mk_feature_scratch_icon_yumaoqiu)
                    }

                    5 -> {
                        setGiftImage(R.drawable.mk_feature_scratch_icon_ganlanqiu)
                    }
                }
                // Shows the config's maxRewardCount, not the rewardCount stored on completion.
                binding.tvRewardCount.text = luckyCardViewHelper.bean.maxRewardCount.toString()
            }

            override fun onProgress() {
                BiController.reportClick("scratch_start")
            }

            override fun onCancel() {
                SdkInitHelper.cancel()
            }

            override fun onComplete() {
                // Order matters: the card is used up first, then the amount drawn is stored, and
                // the dialog shows the value read back from storage.
                reduceRemainingTimes()
                MMKV.defaultMMKV()
                    .encode("winning_amount", luckyCardViewHelper.bean.rewardCount);
                Log.e("cc_tag", "dialog\u663e\u793a\u524d\u7684\u91d1\u989d\uff1a" + MMKV.defaultMMKV().decodeInt("winning_amount"))
                GetCoinsDialog().showDialog(MMKV.defaultMMKV().decodeInt("winning_amount"), 2, supportFragmentManager)
            }
        }
        // Fails before any helper field is set, so a missing container stops setup completely.
        if (flCardBg == null) {
            throw IllegalStateException("context cant null!")
        }
        val context = flCardBg.context
        helper.context = context
        helper.container = flCardBg
        helper.drawable =
            ResourcesCompat.getDrawable(context.resources, R.drawable.mk_feature_scratch_card_forground, null)
        helper.completeThreshold = 40
        helper.listener = scratchListener
        // Eraser paint: clears the foreground where the user scratches
        val paint = Paint()
        // Assigning flags replaces every flag; dither is switched on afterwards.
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        // Each stroke clears an 80-pixel band, and the round caps and joins leave no notches where
        // the finger turns or lifts.
        paint.strokeWidth = 80.0f
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        // DST_IN keeps the destination scaled by the source alpha, so with alpha 0 every stroked
        // pixel becomes fully transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.alpha = 0
        helper.paint = paint
        // Inflated without a parent so the six ball views can be looked up and handed to the
        // helper before the cover is added to the container.
        helper.coverView = View.inflate(helper.context, R.layout.item_scratch, null)
        helper.giftIcon1 = helper.coverView.findViewById<ImageView>(R.id.iv_ball1)
        helper.giftIcon2 = helper.coverView.findViewById<ImageView>(R.id.iv_ball2)
        helper.giftIcon3 = helper.coverView.findViewById<ImageView>(R.id.iv_ball3)
        helper.giftIcon4 = helper.coverView.findViewById<ImageView>(R.id.iv_ball4)
        helper.giftIcon5 = helper.coverView.findViewById<ImageView>(R.id.iv_ball5)
        helper.giftIcon6 = helper.coverView.findViewById<ImageView>(R.id.iv_ball6)
        flCardBg.addView(helper.coverView)
        // Added after every helper field is set, so the layout callback finds a fully configured
        // helper.
        flCardBg.viewTreeObserver.addOnGlobalLayoutListener(LuckyCardLayoutListener(helper))
        // Created once and reused for every touch that passes the remaining-card check.
        val touchListener = LuckyCardTouchListener(helper)
        // With no cards left, touches are consumed without scratching.
        flCardBg.setOnTouchListener { v, event ->
            if (MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8) <= 0) true else touchListener.onTouch(v, event)
        }
        //----------------------------------------------------------------------初始化

        binding.tvCoins.setCharacterLists("0123456789")
        // false sets the value without animation.
        binding.tvCoins.setText(CydaRexHelper.getCoinsNumber().toString(), false)
        binding.llCoins.setOnClickListener {
            BiController.reportClick("scratch_cash")
            AppHelper.coroutineHelper?.onCashClick()
        }
        binding.ivAddTimes.setOnClickListener {
            watchVideoClick()
        }
    }

    /**
     * Reports the click, shows two loading indicators, then builds a fresh listener and ad and
     * loads it. Load success hides the indicators and shows the ad, load failure only hides them,
     * and closing the ad grants a card if a reward was earned.
     */
    private fun watchVideoClick() {
        BiController.reportClick("scratch_watchvideo")
        AppHelper.coroutineHelper?.showLoadingDialog(supportFragmentManager)
        showLoading()
        val adRewardId = MMKV.defaultMMKV().getString("ad_reward_id", "")!!


        val watchVideoAdListener = object : BaseAdListener() {
            // Each click makes a new listener, so every ad starts out unrewarded.
            private var rewarded = false

            override fun onAdLoaded() {
                hideLoading()
                AppHelper.coroutineHelper?.dismissLoadingDialog()
                rewardAd?.show()
            }

            override fun onAdLoadError(errorCode: String?, errorMessage: String?) {
                hideLoading()
                AppHelper.coroutineHelper?.dismissLoadingDialog()
            }

            override fun onAdReward() {
                // Only records the reward; the card itself is added in onAdClose.
                rewarded = true
            }

            override fun onAdClicked() {

            }

            override fun onAdDisplayed() {

            }

            // The extra card is granted when the ad closes, only once onAdReward has marked it as earned.
            override fun onAdClose() {
                hideLoading()
                AppHelper.coroutineHelper?.dismissLoadingDialog()
                if (rewarded) {
                    addRemainingTimes()
                }
            }
        }
        rewardAd =
            BnRewardedVideo(adRewardId, this, "scratchWatchVideo", watchVideoAdListener)
        // Loading is asynchronous, and the outcome arrives through the listener callbacks above.
        rewardAd!!.load()
    }

    /**
     * Reads the count (8 if unset), adds one, writes it back and shows the stored value, e.g. 8 to
     * 9. No upper limit is applied.
     */
    fun addRemainingTimes() {
        var tt = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8)
        tt = tt + 1
        MMKV.defaultMMKV().putInt("ScratchRemainingTimes", tt)
        binding.tvRemainingCards.text = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8).toString()
    }

    private fun showLoading() {
        // Separate from coroutineHelper's loading dialog; the ad flow opens and closes both
        // together.
        AppUtils.showLoadingDialog(this)
    }

    private fun hideLoading() {
        AppUtils.dismissLoading()
    }


    /**
     * Puts the same drawable on the match-gift view and on all six number views.
     */
    private fun setGiftImage(id: Int) {
        binding.ivMatchGift.setImageResource(id)
        binding.ivNumber1.setImageResource(id)
        binding.ivNumber2.setImageResource(id)
        binding.ivNumber3.setImageResource(id)
        binding.ivNumber4.setImageResource(id)
        binding.ivNumber5.setImageResource(id)
        binding.ivNumber6.setImageResource(id)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super, mirroring the back-arrow click.
        EventBus.getDefault().post(ValueHolder("ScratchCard"))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(value: StringValue) {
        // Any StringValue event refreshes the coin ticker, animating to the new value.
        binding.tvCoins.setText(CydaRexHelper.getCoinsNumber().toString(), true)
    }

    @Subscribe
    fun onMessageEvent(value: LuckyCardEvent) {
    }

    @Subscribe
    fun onMessageEvent(value: LuckyCardResetEvent) {
        // Draws a new gift first, then clears the completion flag and scratch path and paints the
        // foreground back over the card.
        luckyCardViewHelper.drawGift()
        // Restore the foreground cover over the card
        luckyCardViewHelper.completed = false
        luckyCardViewHelper.scratchPath.reset()
        val canvas = luckyCardViewHelper.scratchCanvas
        // Repainting is skipped when the helper has no scratch canvas yet.
        if (canvas != null) {
            luckyCardViewHelper.drawable.draw(canvas)
        }
        // postInvalidate queues a redraw and can be called from a thread other than the UI thread.
        luckyCardViewHelper.container.postInvalidate()
        binding.tvRewardCount.text = luckyCardViewHelper.bean.maxRewardCount.toString()
    }


    override fun onResume() {
        super.onResume()
        binding.tvCoins.setCharacterLists("0123456789")
        // Resets the ticker without animation so coins changed elsewhere show on return.
        binding.tvCoins.setText(CydaRexHelper.getCoinsNumber().toString(), false)
    }


    /**
     * Lowers the count but never below zero: unset gives 8 to 7, and 0 stays 0. It also raises
     * newUserScratchPlayTimes by one on every call, even when the count was already 0.
     */
    fun reduceRemainingTimes() {
        var tt = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8)
        tt = (tt - 1).coerceAtLeast(0)
        MMKV.defaultMMKV().putInt("ScratchRemainingTimes", tt)
        binding.tvRemainingCards.text = MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8).toString()

        var uu = MMKV.defaultMMKV().getInt("newUserScratchPlayTimes", 0)
        uu = uu + 1
        MMKV.defaultMMKV().putInt("newUserScratchPlayTimes", uu)
    }

}
