/*
 * Confirms a coin grant: the close button only dismisses, while the OK button dismisses and posts
 * StartLotteryEvent for subscribers elsewhere.
 */
package com.galbelix.mkfeature.dialog

import android.widget.TextView
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import events.StartLotteryEvent
import org.greenrobot.eventbus.EventBus

class GetCoinsSuccessDialog : BaseOverDialog() {

    private var tvOk:TextView? = null
    private var close:TextView? = null

    override fun initData() {

    }

    override fun initListener() {
        // The views are looked up as nullable, so a layout missing either id leaves that button
        // without a listener instead of failing.
        view?.let {
            tvOk = it.findViewById(R.id.tv_ok)
            close = it.findViewById(R.id.over_get_more_close)
        }
        close?.setOnClickListener {
            dismiss()
        }
        tvOk?.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(StartLotteryEvent())
        }
    }

    override fun initView(): Int = R.layout.dialog_get_coin_success_layout

}
