/*
 * Abstract adapter base holding a context and two lazily built integer lists; subclasses supply
 * data refresh and view holder creation.
 */
package adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemAdapter<T, VH : BaseViewHolder> {

    /**
     * Must be assigned before reading, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    protected val idList by lazy(LazyThreadSafetyMode.NONE) { kotlin.collections.arrayListOf<Int>() }

    protected val posList by lazy(LazyThreadSafetyMode.NONE) { kotlin.collections.arrayListOf<Int>() }

    abstract fun refreshData()

    abstract fun createViewHolder(): BaseViewHolder

}
