// Stand-in for drake StateLayout (com.drake.statelayout, not served): a FrameLayout that shows
// either its own children (content) or one of three state layouts (loading, empty, error),
// inflated once from the layout ids set by the attributes app:loading_layout / app:empty_layout /
// app:error_layout or the properties below. A state without a layout shows nothing but hides the
// content.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.dratabex.cnmusic.R

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Status { LOADING, EMPTY, ERROR, CONTENT }

    private val stateViews = HashMap<Status, View>()

    /** Whether the content was loaded once (kept for the caller). */
    var loaded = false

    @LayoutRes
    var loadingLayout: Int = View.NO_ID

    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        loadingLayout = array.getResourceId(R.styleable.StateLayout_loading_layout, View.NO_ID)
        emptyLayout = array.getResourceId(R.styleable.StateLayout_empty_layout, View.NO_ID)
        errorLayout = array.getResourceId(R.styleable.StateLayout_error_layout, View.NO_ID)
        array.recycle()
    }

    /**
     * The tag is dropped in this stub. The library passes it to the callbacks registered with
     * onLoading, onEmpty, onError and onContent.
     */
    fun showLoading(tag: Any? = null) = show(Status.LOADING)

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    fun showError(tag: Any? = null) = show(Status.ERROR)

    fun showContent(tag: Any? = null) = show(Status.CONTENT)

    private fun show(status: Status) {
        val shown = if (status == Status.CONTENT) null else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (stateViews.containsValue(child)) child === shown else status == Status.CONTENT
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        return view
    }
}
