/*
 * Debug panel that shows and edits stored counters. Steps and the non-organic flag are read
 * straight from the default MMKV store, while coins, cash and the ad count are read through
 * CydaRexHelper. Each button adds a fixed amount and then re-reads the stored value to refresh its
 * label, so the label shows what was persisted rather than a local counter. The switch writes its
 * state on every change. The panel is opened from SandBoxPasswordDialog after the password check.
 */
package com.torvoro.asd.sandbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.torvoro.asd.R
import com.tencent.mmkv.MMKV
import ad.bxm.CydaRexHelper

class SandBoxDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sandbox_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvStepsNumber = view.findViewById<TextView>(R.id.tvStep)
        val tvCoinsNumber = view.findViewById<TextView>(R.id.tv_coins)
        val tvMoneyNumber = view.findViewById<TextView>(R.id.tvCash)
        val tvAdNumber = view.findViewById<TextView>(R.id.tv_videos)
        val switchGpIsNonOrganic = view.findViewById<SwitchCompat>(R.id.switch_guiyin)
        // decodeInt returns 0 when the key is absent, so a store that has never saved steps shows
        // 0.
        tvStepsNumber.text = "当前步数数为：${MMKV.defaultMMKV().decodeInt("steps_steps")}"
        tvCoinsNumber.text = "当前金币数为：${CydaRexHelper.getCoinsNumber()}"
        tvMoneyNumber.text = "当前现金数为: ${CydaRexHelper.getMoneyNumber()}"
        tvAdNumber.text = "当前提现的广告数为: ${CydaRexHelper.getWithAdSize()}"
        // The switch is set before its listener is attached at the end, so loading the initial
        // state does not write it back to storage.
        switchGpIsNonOrganic.isChecked = MMKV.defaultMMKV()
            .decodeBool("isNonOrganic", false)
        view.findViewById<Button>(R.id.btn_add_step).setOnClickListener {
            val stepsNumber = MMKV.defaultMMKV().decodeInt("steps_steps")
            // Read-modify-write on "steps_steps": starting from 0, one click stores 2000 and a
            // second click stores 4000.
            MMKV.defaultMMKV().encode("steps_steps", stepsNumber + 2000)
            tvStepsNumber.text = "当前步数数为：${MMKV.defaultMMKV().decodeInt("steps_steps")}"
        }
        view.findViewById<Button>(R.id.btn_add_coins).setOnClickListener {
            CydaRexHelper.addCoins(100000)
            tvCoinsNumber.text = "当前金币数为: ${CydaRexHelper.getCoinsNumber()}"
        }
        view.findViewById<Button>(R.id.btn_add_cash).setOnClickListener {
            CydaRexHelper.addMoney(1000)
            tvMoneyNumber.text = "当前现金数为: ${CydaRexHelper.getMoneyNumber()}"
        }
        view.findViewById<Button>(R.id.btn_add_videos).setOnClickListener {
            // Writes the "WITH_AD_SIZE" key directly as one more than the count CydaRexHelper
            // reports, then shows the count the helper reports after the write.
            MMKV.defaultMMKV().encode("WITH_AD_SIZE", CydaRexHelper.getWithAdSize() + 1)
            tvAdNumber.text = "当前提现的广告数为: ${CydaRexHelper.getWithAdSize()}"
        }

        switchGpIsNonOrganic.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("isNonOrganic", isChecked)
        }
    }


}
