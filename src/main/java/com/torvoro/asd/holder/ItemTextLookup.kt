/*
 * Function object that finds the rankDetailsCenterItemText view in the given item view, for use as
 * a lazy initializer.
 */
package com.torvoro.asd.holder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.torvoro.asd.R

class ItemTextLookup(private val itemView: View) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView {
        return itemView.findViewById(R.id.rankDetailsCenterItemText)
    }
}
