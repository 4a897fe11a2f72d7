/*
 * Nests a ViewHolder that keeps an item's ViewBinding and uses its root as the item view.
 */
package com.qualeren.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewDelegate {
    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
