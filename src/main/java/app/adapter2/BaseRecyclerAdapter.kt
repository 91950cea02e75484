/*
 * Abstract adapter base that holds two lazily created item lists and a context set after
 * construction; subclasses define reset and view holder creation.
 */
package app.adapter2

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRecyclerAdapter<T,VH: BaseViewHolder>{

    abstract fun reset()

    abstract fun createViewHolder(): BaseViewHolder

    lateinit var context: Context

    // 数据集合
    val items by lazy(LazyThreadSafetyMode.NONE) { ArrayList<T>() }
    val extraItems by lazy(LazyThreadSafetyMode.NONE) { ArrayList<T>() }

}
