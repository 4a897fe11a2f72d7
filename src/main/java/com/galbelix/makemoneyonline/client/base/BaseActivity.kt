/*
 * Runs view setup and then data loading, in that order, right after the base activity's onCreate,
 * and leaves both steps to each subclass.
 */
package com.galbelix.makemoneyonline.client.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.qualeren.base.BindingActivity

abstract class BaseActivity<VB : ViewBinding> : BindingActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()
}
