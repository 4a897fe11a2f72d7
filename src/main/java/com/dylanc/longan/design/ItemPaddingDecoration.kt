/*
 * Gives every item the same fixed pixel offsets on all four sides, whatever its position. Note
 * that the constructor order is bottom, top, left, right.
 */
package com.dylanc.longan.design

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemPaddingDecoration(
  private val bottom: Int,
  private val top: Int,
  private val left: Int,
  private val right: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    outRect.bottom = bottom
    outRect.top = top
    outRect.left = left
    outRect.right = right
  }
}
