/*
 * Gives fragments a fixed setup order when the view is created: views first, then optional
 * event-bus registration, then data, with a one-time lazy load on the first resume. Registration
 * and unregistration both check autoRegisterEventBus, so an override must return the same value at
 * both points.
 */
package com.galbelix.makemoneyonline.client.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.qualeren.base.BindingFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB:ViewBinding> : BindingFragment<VB>() {

    /**
     * Set after the first lazyInitData call and never reset here, so later resumes skip it, even
     * after the view is recreated.
     */
    private var isInit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // register this fragment with the event bus
        if (autoRegisterEventBus()) EventBus.getDefault().register(this)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            lazyInitData()
            isInit = true
        }
    }
    override fun onDestroyView() {
        // unregister this fragment from the event bus
        if (autoRegisterEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
    abstract fun initView()
    abstract fun initData()
    open fun autoRegisterEventBus() = true

    abstract fun lazyInitData()
}
