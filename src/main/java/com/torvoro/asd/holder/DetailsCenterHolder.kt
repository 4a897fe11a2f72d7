/*
 * List row holder that shows one string in the row's rankDetailsCenterItemText view. The view is
 * looked up through ItemTextLookup on first use, and release does nothing.
 */
package com.torvoro.asd.holder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.galbelix.makemoneyonline.client.base.BaseHolder

class DetailsCenterHolder(itemView: View) : BaseHolder<String>(itemView) {
    private val rankDetailsCenterItemText: AppCompatTextView by lazy(ItemTextLookup(itemView))

    override fun setData(data: String, position: Int) {
        rankDetailsCenterItemText.text = data
    }

    override fun onRelease() {
    }
}
