package com.galbelix.makemoneyonline.client.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.galbelix.mkfeature.R

/**
 * Base of the games' and rewards' pop-up dialogs: inflates the layout that initView names, then
 * runs initListener (which finds the views) and initData (which fills them), in that order.
 */
abstract class BaseOverDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.alert_dialog_lib)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(initView(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initListener()
        initData()
    }

    @LayoutRes
    abstract fun initView(): Int

    abstract fun initListener()

    abstract fun initData()

    open fun showMessage(message: String) {}

    open fun showLoading() {}

    open fun hideLoading() {}
}
