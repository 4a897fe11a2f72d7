/*
 * Shows the user's coin and cash balances, links to other screens and the app version, and keeps
 * the balances current through EventBus. onViewCreated registers the fragment, fills the balances
 * from CydaRexHelper and sets click handlers that open other activities; onDestroy unregisters it.
 * IntWrapper events redraw one balance. An IntWrapperAlt event with value 2 loads a native ad and
 * moves the shared spin icon from SpinState into this screen. The coin label rule is the same in
 * both places: the conversion text appears only at 10000 coins or more.
 */
package com.torvoro.asd.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.dialog.DialogHelper
import app.observer.Logger
import holder.StepsUpdateEvent
import app.step.AdManager
import app.step.SpinState
import ad.bxm.CydaRexHelper
import com.torvoro.asd.activity.FeedBackActivity
import com.torvoro.asd.activity.MyCashActivity
import com.torvoro.asd.activity.MyCoinActivity
import com.torvoro.asd.activity.WebActivity
import com.torvoro.asd.databinding.FragmentMeBinding
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.base.BaseFragment
import com.tencent.mmkv.MMKV
import holder.IntWrapper
import holder.IntWrapperAlt
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<FragmentMeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MeFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes views; only the value 2 acts, and every other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: IntWrapperAlt) {
        if (event.value == 2) {
            AdManager.showNativeAd(requireActivity(), binding?.adMe);
            showOkSpin()
        }
    }

    /**
     * Value 1 means the coin count changed, so the coin text and its conversion label are redrawn;
     * any other value redraws only the cash text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(config: IntWrapper) {
        if (config.value==1) {
            binding?.tvCoin?.text=CydaRexHelper.getCoinsNumber().toString()
            // The threshold equals the divisor below, so the label never shows less than 1; under
            // 10000 the label is GONE and takes no layout space.
            if (CydaRexHelper.getCoinsNumber() >= 10000) {
                binding?.tvDrawCoin?.visibility = View.VISIBLE
                binding?.tvDrawCoin?.apply {
                    text = "=$" + CydaRexHelper.getCoinsNumber()/10000
                }
            } else {
                binding?.tvDrawCoin?.visibility = View.GONE
            }
        }else{
            binding?.tvCash?.text="$"+CydaRexHelper.getMoneyNumber().toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts until onDestroy, which outlives the view, so a recreated view finds
        // the fragment still registered; EventBus throws on a second register, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding?.tvCoin?.text=CydaRexHelper.getCoinsNumber().toString()
        binding?.tvCash?.text="$"+CydaRexHelper.getMoneyNumber().toString()
        // For example, 25000 coins passes the check and shows the coin count divided by 10000,
        // while 9999 hides the label.
        if (CydaRexHelper.getCoinsNumber() >= 10000) {
            binding?.tvDrawCoin?.visibility = View.VISIBLE
            binding?.tvDrawCoin?.apply {
                text = "=$" + CydaRexHelper.getCoinsNumber()/10000
            }
        } else {
            binding?.tvDrawCoin?.visibility = View.GONE
        }
        binding?.linCoin?.setOnClickListener {
            BiController.reportClick("all_coins")
            val intent = Intent(
                requireActivity(),
                MyCoinActivity::class.java
            )
            startActivity(intent)
        }
        binding?.linCash?.setOnClickListener {
            BiController.reportClick("all_cash")
            val intent = Intent(
                requireActivity(),
                MyCashActivity::class.java
            )
            startActivity(intent)
        }
        binding?.tvFeedback?.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                FeedBackActivity::class.java
            )
            startActivity(intent)
        }
        binding?.tvPrivacy?.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                WebActivity::class.java
            )
                .putExtra("webUrl", "https://sites.google.com/view/dailystep-privacy")
                .putExtra("title", "Privacy Policy")
            startActivity(intent)
        }
        binding?.tvTerm?.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                WebActivity::class.java
            )
                .putExtra("webUrl", "https://sites.google.com/view/dailystep-term")
                .putExtra("title", "Term Of Use")
            startActivity(intent)
        }
        binding?.tvGoals?.setOnClickListener {
            showExitDialog()
        }
        // Reads this app's own package info with no flags, only to get versionName for the label
        // below.
        val packageInfo = requireActivity().packageManager.getPackageInfo(
            requireActivity().packageName, 0
        )
        binding?.apply {
            // The raw string holds a tab character between the word version and the versionName.
            tvVersion.text = """version	${packageInfo.versionName}"""
        }
        // The key defaults to false, so clTop stays hidden when the flag was never written.
        if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
            binding?.clTop?.visibility = View.VISIBLE
        } else {
            binding?.clTop?.visibility = View.GONE
        }

    }

    private fun showExitDialog() {
        val shareDialog = DialogHelper.showStepSettingDialog(requireActivity())
        // Posts a StepsUpdateEvent (the step tab's goal label) whenever the dialog closes, whatever closed it.
        shareDialog.setOnDismissListener {
            EventBus.getDefault().post(StepsUpdateEvent())
        }
        shareDialog.show()
    }

    /**
     * Called from the IntWrapperAlt handler; records "me" as the current tab before taking the
     * icon.
     */
    fun showOkSpin() {
        try {
            SpinState.currentTab="me"
            val view = SpinState.iconView
            // SpinState.iconView is one view shared across screens, and addView throws if the view
            // still has a parent, so it is detached from its previous screen first.
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            // LayoutParams sizes are in pixels, so the icon is 150 by 150 pixels whatever the
            // screen density.
            view.layoutParams = ViewGroup.LayoutParams(150,150)
            binding?.meOkSpin?.addView(view)
            BiController.reportClick("okspin_icon_show", SpinState.currentTab)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
