/*
 * Calls checkEmpty with whether the wrapped adapter has zero items after each full change,
 * insertion or removal; range updates and moves trigger no call.
 */
package com.dylanc.longan.design

import androidx.recyclerview.widget.RecyclerView

class AdapterDataEmptyObserver(
  private val adapter: RecyclerView.Adapter<*>,
  private val checkEmpty: (isEmpty: Boolean) -> Unit
) : RecyclerView.AdapterDataObserver() {

  private val isDataEmpty: Boolean
    get() = adapter.itemCount == 0

  override fun onChanged() = checkEmpty(isDataEmpty)

  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
    checkEmpty(isDataEmpty)

  override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
    checkEmpty(isDataEmpty)

}
