/*
 * Shows the coin balance and how many whole money units it can be exchanged for, at 10000 coins
 * each, and performs the exchange after a full-screen ad. The exchange reads the amount from the
 * displayed text and adds it as money. It then writes the reduced coin count, posts IntWrapper(1)
 * on EventBus and refreshes the three views.
 */
package com.torvoro.asd.activity

import android.os.Bundle
import android.widget.Toast
import com.torvoro.asd.databinding.ActivityMyCoinBinding
import com.galbelix.mkfeature.base.BaseActivity
import com.tencent.mmkv.MMKV
import ad.bxm.CydaRexHelper
import screen.ConsentManager
import app.step.AdManager
import store.CoinStore
import holder.IntWrapper
import org.greenrobot.eventbus.EventBus

class MyCoinActivity : BaseActivity() {
    private var binding: ActivityMyCoinBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCoinBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        if (ConsentManager.isSupported()) {
            ConsentManager(this).apply {
                options.enabled = true
                applySettings()
            }
        }
        binding?.imgBack?.setOnClickListener { finish() }
        binding?.txtCurrentCoin?.text = CydaRexHelper.getCoinsNumber().toString()
        // Integer division drops the remainder, so 25000 coins show 2; the exchange button is
        // dimmed to half alpha below 10000 coins.
        binding?.txtCurrentMoney?.text = (CydaRexHelper.getCoinsNumber() / 10000).toString()
        binding?.txtExchange?.alpha = if (CydaRexHelper.getCoinsNumber() / 10000 >= 1) 1f else 0.5f
        binding?.txtExchange?.setOnClickListener {
            showLoading()
            AdManager.showFullScreenAd(this) {
                dismissLoading()
                // The amount comes from txtCurrentMoney, which still holds the value computed
                // before the ad, so it must be read before the views are refreshed below. With
                // 25000 coins this adds 2 and writes 25000 - 20000 = 5000.
                CydaRexHelper.addMoney(binding?.txtCurrentMoney?.text.toString().toInt())
                MMKV.defaultMMKV().encode(
                    "COINS_NUMBER",
                    CydaRexHelper.getCoinsNumber() - binding?.txtCurrentMoney?.text.toString().toInt() * 10000
                )
                CoinStore.put(
                    CydaRexHelper.getCoinsNumber().toDouble(),
                    "OVER_COINS"
                )
                EventBus.getDefault().post(IntWrapper(1))
                Toast.makeText(this, "success", Toast.LENGTH_SHORT).show()
                binding?.txtCurrentCoin?.text = CydaRexHelper.getCoinsNumber().toString()
                binding?.txtCurrentMoney?.text = (CydaRexHelper.getCoinsNumber() / 10000).toString()
                binding?.txtExchange?.alpha = if (CydaRexHelper.getCoinsNumber() / 10000 >= 1) 1f else 0.5f
                binding?.txtExchange?.isClickable = CydaRexHelper.getCoinsNumber() / 10000 >= 1
            }
        }
        // Must come after setOnClickListener, because setting a listener makes the view clickable
        // and would undo a false set earlier.
        binding?.txtExchange?.isClickable = CydaRexHelper.getCoinsNumber() / 10000 >= 1
    }
}
