/*
 * Ties an AdapterDataEmptyObserver to a lifecycle. onCreate registers one on the RecyclerView's
 * current adapter and onDestroy unregisters it, so block hears about emptiness only between those
 * two events.
 */
package com.dylanc.longan.design

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * 创建时注册适配器数据是否为空的观察者，销毁时注销
 */
class DataEmptyLifecycleObserver(
  val recyclerView: RecyclerView,
  val block: (Boolean) -> Unit
) : DefaultLifecycleObserver {

  private var observer: RecyclerView.AdapterDataObserver? = null

  override fun onCreate(owner: LifecycleOwner) {
    // The null check keeps a repeated onCreate from registering a second observer.
    if (observer == null) {
      observer = recyclerView.adapter?.let {
        AdapterDataEmptyObserver(it, block).also { observer ->
          it.registerAdapterDataObserver(observer)
        }
      } ?: throw IllegalStateException("RecyclerView needs to set up the adapter before setting up an empty view.")
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    observer?.let {
      recyclerView.adapter?.unregisterAdapterDataObserver(it)
      observer = null
    }
  }

}
