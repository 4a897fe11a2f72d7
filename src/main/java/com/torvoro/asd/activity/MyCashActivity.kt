/*
 * Lists PayPal cash-out tiers from PayPalStore and shows the current cash balance. Tapping a tier
 * with state 0 opens a dialog that collects an email and a PayPal account and hands them to
 * PayPalConfirmListener; any other state shows the order progress dialog for that tier. The
 * activity stays registered on the default EventBus for its whole life. When an IntWrapper with
 * value 2 arrives, it rebuilds the list, so changes made elsewhere show up without reopening the
 * screen.
 */
package com.torvoro.asd.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvoro.asd.R
import com.torvoro.asd.adapter.PayPalAdapter
import com.torvoro.asd.bean.PayPalBean
import com.torvoro.asd.databinding.ActivityMyCashBinding
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.base.BaseActivity
import app.dialog.DialogHelper
import app.dialog.PayPalConfirmListener
import holder.IntWrapper
import ad.bxm.CydaRexHelper
import app.step.AdManager
import app.step.PayPalStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCashActivity : BaseActivity() {
    private var adapter: PayPalAdapter? = null
    private var binding: ActivityMyCashBinding? = null
    /**
     * Backing list shared by the adapter and the click handler; adapter positions index into it,
     * so it must stay in step with what was last passed to setData.
     */
    private val list = ArrayList<PayPalBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCashBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        // Pairs with the unregister in onDestroy; without this registration the subscriber below
        // is never called.
        EventBus.getDefault().register(this)

        binding?.imgBack?.setOnClickListener {
            showLoading()
            // Finishing waits for the full-screen ad callback, and the loading indicator covers
            // the time until that callback returns.
            AdManager.showFullScreenAd(this) {
                dismissLoading()
                finish()
            }
        }
        binding?.txtMoney?.text = "$".plus(CydaRexHelper.getCash())

        initData()
        BiController.reportPage("withdraw", "app_click_name")
    }

    private fun initData() {
        adapter = PayPalAdapter(this@MyCashActivity)
        binding?.rvPaypal?.layoutManager = LinearLayoutManager(this)
        binding?.rvPaypal?.adapter = adapter
        // With a view cache size of 0, rows scrolled back into view go through the adapter's bind
        // step again instead of being reused as they were.
        binding?.rvPaypal?.setItemViewCacheSize(0)
        adapter?.setOnItemClickListener { _, position ->
            if (list[position].state == 0) {
                // Captured here so the cash-out uses this row even if the list is reloaded meanwhile.
                val bean = list[position]
                val dialog = Dialog(this, R.style.NoTitleDialog)
                val inflate = LayoutInflater.from(this).inflate(R.layout.pay_layout, null)
                inflate.findViewById<View>(R.id.loading_failed_close).setOnClickListener {
                    dialog.dismiss()
                }
                inflate.findViewById<TextView>(R.id.tv_number).text =
                    "$".plus(list[position].number)
                val etEmail = inflate.findViewById<EditText>(R.id.et_email)
                val etPaypal = inflate.findViewById<EditText>(R.id.et_paypal)
                inflate.findViewById<View>(R.id.tv_confirm).setOnClickListener {
                    // The email must match the platform email pattern and the PayPal field must be
                    // non-empty. If either check fails, tv_known is shown as the error hint and
                    // the dialog stays open.
                    if (android.util.Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString())
                            .matches()
                    ) {
                        inflate.findViewById<TextView>(R.id.tv_known).visibility = View.GONE
                        if (etPaypal.text.isNotEmpty()) {
                            inflate.findViewById<TextView>(R.id.tv_known).visibility = View.GONE
                            // The two fields must match; the confirm dialog then takes the
                            // tier's money and opens the order progress (PayPalSubmitListener).
                            PayPalConfirmListener(etEmail, inflate, etPaypal, this@MyCashActivity, bean, dialog).onClick(it)
                        } else {
                            inflate.findViewById<TextView>(R.id.tv_known).visibility = View.VISIBLE
                        }
                    } else {
                        inflate.findViewById<TextView>(R.id.tv_known).visibility = View.VISIBLE
                    }
                }

                dialog.setContentView(inflate)
                // Outside taps do not dismiss the dialog, so it closes through the close view, the
                // back key or the confirm path.
                dialog.setCanceledOnTouchOutside(false)
                // The dialog window is stretched to the full display width and centred before it
                // is shown.
                val dialogWindow = dialog.window!!
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val lp = dialogWindow.attributes
                val display = windowManager.defaultDisplay
                lp.width = display.width
                dialogWindow.setGravity(Gravity.CENTER)
                dialogWindow.attributes = lp
                dialog.show()
            } else {
                DialogHelper.showOrderProgressDialog(this@MyCashActivity, list[position])
            }

        }
        list.addAll(
            PayPalStore.getPayPalLists()
        )
        adapter?.setData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(config: IntWrapper) {
        // Only value 2 triggers a reload; other values, such as the 1 posted by MyCoinActivity,
        // are ignored here. Clearing first keeps the reload from appending a second copy of every
        // tier.
        if (config.value == 2) {
            list.clear()
            list.addAll(
                PayPalStore.getPayPalLists()
            )
            adapter?.setData(list)
        }
    }

}
