/*
 * Supplies a DefaultAdapter of strings that inflates R.layout.rank_details_holder for every view
 * type and binds each string through a DetailsCenterHolder.
 */
package com.torvoro.asd.adapter

import android.view.View
import android.view.ViewGroup

import com.torvoro.asd.R
import com.torvoro.asd.holder.DetailsCenterHolder
import com.galbelix.makemoneyonline.client.base.BaseHolder
import com.galbelix.makemoneyonline.client.base.DefaultAdapter

class DetailsCenterAdapter(info: List<String>) : DefaultAdapter<String>(info) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.rank_details_holder
    }

    override fun getHolder(v: View, group: ViewGroup?,viewType: Int): BaseHolder<String> {
        return DetailsCenterHolder(v)
    }
}
