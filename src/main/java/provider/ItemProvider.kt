/*
 * Base for one view type in a BaseProviderMultiAdapter. Subclasses supply the view type, the
 * layout and the convert binding, while the payload and attach hooks do nothing by default.
 */
package provider

import android.content.Context
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class ItemProvider<T> {
    /**
     * item view type
     */
    abstract val itemViewType: Int
    /**
     * layout id
     */
    abstract val layoutId: Int

    /**
     * Must be set before it is first read, or the access throws.
     */
    lateinit var context: Context

    /**
     * return the adapter
     */
    val adapter: BaseProviderMultiAdapter<T>?
        get() = adapterRef?.get()
    /**
     * The adapter is held weakly, so adapter returns null once this is unset or the adapter has
     * been collected.
     */
    var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    private val cachedList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Any>() }
    private val pendingList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Any>() }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {

    }

    open fun onViewAttached(holder: BaseViewHolder) {

    }
}
