/*
 * Builds the earning tab: coin and cash balances, a seven-column sign-in grid, links to the slot
 * machine, scratch card and lucky spin screens, and four reward tasks whose progress and claimed
 * flags live in the default MMKV store. A task click either grants coins through CydaRexHelper,
 * records progress in MMKV and redraws through initItemData, or posts EventBus events for other
 * components. The fragment registers on EventBus in onViewCreated and unregisters in onDestroy. In
 * between, its main-thread subscribers refresh balances, add coins, redraw tasks or attach the
 * shared spin icon.
 */
package com.torvoro.asd.fragment

import app.log.AdLogger

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torvoro.asd.R
import com.torvoro.asd.activity.MyCashActivity
import com.torvoro.asd.activity.MyCoinActivity
import com.torvoro.asd.adapter.UserSignAdapter
import com.torvoro.asd.databinding.FragmentEarningBinding
import com.torvoro.asd.wheel.WebViewActivity
import com.galbelix.makemoneyonline.client.base.wrapper.GridSpacingItemDecoration as SpaceItemDecoration
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.base.BaseFragment
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity
import com.tencent.mmkv.MMKV

import app.dialog.DialogHelper

import holder.DailyCashEvent
import holder.FinishOnceEvent
import holder.GetTimingCoinEvent
import holder.IntWrapper
import holder.IntWrapperAlt
import holder.RefreshEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.step.AdManager
import app.step.SignRepository
import app.step.SpinState

import app.values.IntValue
import app.values.StringValue

import ad.bxm.CydaRexHelper

class EarningFragment : BaseFragment<FragmentEarningBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = EarningFragment()
    }

    /**
     * Created in initSignData; stays null until the view has been set up.
     */
    private var userSignAdapter: UserSignAdapter? = null

    private fun initGame() {
        binding?.rel1?.setOnClickListener { onSlotMachineClicked(it) }
        binding?.rel2?.setOnClickListener { onScratchCardClicked(it) }
        binding?.rel3?.setOnClickListener { onLuckySpinClicked(it) }
    }

    private fun initItemClick() {
        binding?.clWatchVideo?.setOnClickListener { onWatchVideoClicked(it) }
        binding?.clWatchReward?.setOnClickListener { onWatchRewardsClicked(it) }
        binding?.clFinishOnce?.setOnClickListener { onFinishOnceClicked(it) }
        binding?.clGetTimingCoin?.setOnClickListener { onGetTimingCoinClicked(it) }

    }

    private fun initItemData() {
        // Watch Video has only two states: home_box_sign once five videos are counted, and
        // home_box_finish_sign below that; the title shows progress, so three videos read "Watch
        // Video(3/5)".
        binding?.imgWatchVideoState?.setImageResource(if (AdLogger.watchVideoCount() >= 5) R.drawable.home_box_sign else R.drawable.home_box_finish_sign)
        binding?.tvWatchVideoTitle?.text = StringBuffer().append("Watch Video(").append(AdLogger.watchVideoCount()).append("/5)")
        // Watch Rewards switches between home_box_sign at ten or more and home_box_icon_sign below
        // that; a missing key counts as 0.
        binding?.imgWatchRewardState?.setImageResource(if (MMKV.defaultMMKV().decodeInt("watch_reward_size",0)>=10) R.drawable.home_box_sign else R.drawable.home_box_icon_sign)
        binding?.tvWatchRewardTitle?.text = StringBuffer().append("Watch Rewards(").append(MMKV.defaultMMKV().decodeInt("watch_reward_size",0)).append("/10)")
        // The claimed flag wins over progress: once it is set, the row stays on home_box_sign
        // whatever FINISH_ONCE holds.
        if (MMKV.defaultMMKV().decodeBool("IS_GET_FINISH_ONCE",false)){
            binding?.imgFinishOnceState?.setImageResource(  R.drawable.home_box_sign)
        }else {
            // While unclaimed, a positive FINISH_ONCE marks the reward as ready
            // (home_box_icon_sign), and zero marks it as not yet earned.
            binding?.imgFinishOnceState?.setImageResource(if (MMKV.defaultMMKV().decodeInt("FINISH_ONCE",0) > 0) R.drawable.home_box_icon_sign else R.drawable.home_box_finish_sign)
        }
        // Same three-way rule as the finish-once row, driven by GET_TIME and IS_GET_TIME_COIN.
        if (MMKV.defaultMMKV().decodeBool("IS_GET_TIME_COIN",false)){
            binding?.imgGetTimingCoinState?.setImageResource(  R.drawable.home_box_sign)
        }else {
            binding?.imgGetTimingCoinState?.setImageResource(if (MMKV.defaultMMKV().decodeInt("GET_TIME",0) > 0) R.drawable.home_box_icon_sign else R.drawable.home_box_finish_sign)
        }
    }

    private fun onGetTimingCoinClicked(it: View?) {
        BiController.reportClick("get_coinsgoal")
        // A positive GET_TIME means the goal is met. The 1000-coin reward is paid at most once
        // because IS_GET_TIME_COIN is set right after, and later clicks fall through doing
        // nothing.
        if (MMKV.defaultMMKV().decodeInt("GET_TIME",0) > 0) {
            if (!MMKV.defaultMMKV().decodeBool("IS_GET_TIME_COIN",false)) {
                CydaRexHelper.addCoins(1000)
                BiController.reportFragment("coin_fragment", "get_coinsgoal_fragment", 1000.0)
                DialogHelper.showRewardDialog(requireActivity(), 1000, "")
                MMKV.defaultMMKV().encode("IS_GET_TIME_COIN",true)
                // Redraws the rows so this task switches to home_box_sign at once.
                initItemData()
            }
        } else {
            // Goal not met yet: this only posts IntValue(0) and GetTimingCoinEvent, and handling
            // them is left to other EventBus subscribers.
            EventBus.getDefault().post(IntValue(0))
            EventBus.getDefault().post(GetTimingCoinEvent())

        }
    }

    private fun onFinishOnceClicked(it: View?) {
        BiController.reportClick("finish_once")
        // Mirrors onGetTimingCoinClicked with FINISH_ONCE and IS_GET_FINISH_ONCE: one 1000-coin
        // payout, then the flag blocks repeats.
        if (MMKV.defaultMMKV().decodeInt("FINISH_ONCE",0) > 0) {
            if (!MMKV.defaultMMKV().decodeBool("IS_GET_FINISH_ONCE",false)) {
                CydaRexHelper.addCoins(1000)
                BiController.reportFragment("coin_fragment", "finish_once_fragment", 1000.0)
                DialogHelper.showRewardDialog(requireActivity(), 1000, "")
                MMKV.defaultMMKV().encode("IS_GET_FINISH_ONCE",true)
                initItemData()
            }
        } else {
            EventBus.getDefault().post(IntValue(0))
            EventBus.getDefault().post(FinishOnceEvent())
        }

    }

    private fun onWatchRewardsClicked(v: View?) {
        // At ten watched rewards the click returns before reporting or loading, which caps this
        // task at ten payouts.
        if (MMKV.defaultMMKV().decodeInt("watch_reward_size",0) >= 10) {
            return
        }
        BiController.reportClick("watch rewards")
        showLoading()
        // Everything in the callback runs only when AdManager invokes it. Each run adds one to
        // watch_reward_size and credits 2000 coins, so ten runs total 20000.
        AdManager.showRewardedAd(requireActivity()) {
            dismissLoading()
            MMKV.defaultMMKV().encode( "watch_reward_size",MMKV.defaultMMKV().decodeInt("watch_reward_size",0)+1)
            initItemData()
            CydaRexHelper.addCoins(2000)
            DialogHelper.showRewardDialog(requireActivity(), 2000, "watch_rewards")
        }
    }

    private fun onWatchVideoClicked(v: View?) {
        // Clicks stop counting once AdLogger reports five or more videos.
        if (AdLogger.watchVideoCount() >= 5) {
            return
        }
        BiController.reportClick("watch videos")
        showLoading()
        AdManager.showInterstitialAd(requireActivity()) {
            dismissLoading()
            // Stores AdLogger's current count plus one under watch_video_size, then AdLogger is
            // read again for the bonus check below.
            MMKV.defaultMMKV().encode("watch_video_size",AdLogger.watchVideoCount()+1)
            initItemData()
            // The 10000-coin bonus is checked after the increment, so it is granted on a callback
            // that leaves the count at five or more.
            if (AdLogger.watchVideoCount() >= 5){
                CydaRexHelper.addCoins(10000)
                DialogHelper.showRewardDialog(requireActivity(),10000,"")
            }
        }
    }

    private fun initSignData() {
        userSignAdapter = UserSignAdapter(requireActivity())
        // Seven spans in a vertical staggered grid lay the sign-in days out in rows of seven; the
        // decoration is given the same span count.
        binding?.rvSign?.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL);
        binding?.rvSign?.addItemDecoration(SpaceItemDecoration(7, 8, false))
        binding?.rvSign?.adapter = userSignAdapter
        userSignAdapter?.setData(SignRepository.getSignList())
        // The heading shows the number of the sign-in entry at CURRENT_SIGN_IN_INDEX, which
        // defaults to the first entry when the key is unset.
        binding?.tvTitle?.text = StringBuilder().append("Get More $").append(SignRepository.getSignList()[MMKV.defaultMMKV().decodeInt("CURRENT_SIGN_IN_INDEX",0)].number).toString()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in onViewCreated, so the bus stops delivering events to
        // this fragment.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: IntWrapperAlt) {
        // Only value 1 attaches the spin icon; other values are ignored.
        if (event.value==1){
            showOkSpin()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(config: IntWrapper) {
        // Value 1 refreshes the coin counter and its dollar hint; any other value refreshes only
        // the cash label.
        if (config.value==1){
            binding?.tvCoin?.text = CydaRexHelper.getCoinsNumber().toString()
            // The dollar hint appears from 10000 coins upward and shows the coin count divided by
            // 10000; below that it is hidden.
            if (CydaRexHelper.getCoinsNumber()>=10000){
                binding?.tvDrawCoin?.visibility = View.VISIBLE
                binding?.tvDrawCoin?.text =  StringBuilder().append("=$").append(CydaRexHelper.getCoinsNumber()/10000).toString()
            }else{
                binding?.tvDrawCoin?.visibility = View.GONE
            }
        }else{
            binding?.tvCash?.text = StringBuilder().append("$").append(CydaRexHelper.getMoneyNumber().toString()).toString()

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception, when the view is created again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding?.tvCoin?.text = CydaRexHelper.getCoinsNumber().toString()
        binding?.tvCash?.text = StringBuilder().append("$").append(CydaRexHelper.getMoneyNumber().toString()).toString()
        if (CydaRexHelper.getCoinsNumber()>=10000){
            binding?.tvDrawCoin?.visibility = View.VISIBLE
            binding?.tvDrawCoin?.text =  StringBuilder().append("=$").append(CydaRexHelper.getCoinsNumber()/10000).toString()
        }else{
            binding?.tvDrawCoin?.visibility = View.GONE
        }
        // Fills the sign-in grid, then wires the games, draws the task rows and attaches their
        // click handlers.
        initSignData()
        initGame()
        initItemData()
        initItemClick()
        binding?.linCoin?.setOnClickListener { onAllCoinsClicked(it) }
        binding?.linCash?.setOnClickListener { onAllCashClicked(it) }
    }

    fun showOkSpin() {
        try {
            // currentTab is set before the report, so the event is tagged with this tab.
            SpinState.currentTab = "earning"
            val iconParent = SpinState.iconView
            // The icon is one shared View. It must leave its current parent first because a View
            // can have only one parent, and addView would otherwise throw.
            if (iconParent.parent != null) {
                (iconParent.parent as ViewGroup).removeView(iconParent)
            }
            // Sizes the icon to 150 by 150 pixels inside earningOkSpin.
            val lp = ViewGroup.LayoutParams(150, 150)
            iconParent.layoutParams = lp
            binding?.earningOkSpin?.addView(iconParent)
            BiController.reportClick("okspin_icon_show",SpinState.currentTab)


        } catch (e: Exception) {
            // Any failure while moving the icon is printed, and the tab is left without it.
            e.printStackTrace()
        }


    }

    private fun onAllCashClicked(it: View?) {
        BiController.reportClick("all_cash")
        startActivity(Intent(requireActivity(), MyCashActivity::class.java))
    }

    private fun onAllCoinsClicked(it: View?) {
        BiController.reportClick("all_coins")
        startActivity(Intent(requireActivity(), MyCoinActivity::class.java))


    }

    private fun onLuckySpinClicked(it: View?) {
        BiController.reportClick("Lucky_spin","earning")
        startActivity(Intent(requireActivity(), WebViewActivity::class.java))
    }

    private fun onScratchCardClicked(it: View?) {
        BiController.reportClick("scratch_reward","earning")
        startActivity(Intent(requireActivity(), ScratchCardActivity::class.java))
    }

    private fun onSlotMachineClicked(it: View?) {
        BiController.reportClick("slot_reward","earning")
        startActivity(Intent(requireActivity(), SlotMachineActivity::class.java))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: StringValue) {
        val rewardCoins = event.value
        // Credits the event's string as a whole number of coins, so "500" adds 500.
        CydaRexHelper.addCoins(Integer.parseInt(rewardCoins))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: RefreshEvent) {
        // Redraws the four task rows from the current MMKV values.
        initItemData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: DailyCashEvent) {
        // Only makes the withdraw animation view visible; nothing in this fragment hides it again.
        binding?.laAnimationWithDraw?.visibility = View.VISIBLE

    }
}
