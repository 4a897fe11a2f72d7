/*
 * Supplies a ViewPager2 with a fixed number of pages, each built by block for its position.
 */
package com.dylanc.longan.design

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ItemFragmentStateAdapter(
  private val itemCount: Int,
  private val block: (position: Int) -> Fragment,
  private val isLazyLoading: Boolean,
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  override fun createFragment(position: Int): Fragment = block(position)

  override fun getItemCount(): Int = itemCount

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // With lazy loading, a view cache as large as the page count keeps pages that scroll away
    // cached rather than recycled; for example, 5 pages give a cache size of 5.
    if (isLazyLoading) {
      recyclerView.setItemViewCacheSize(itemCount)
    }
  }

}
