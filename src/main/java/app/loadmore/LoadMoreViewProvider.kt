/*
 * Supplies the load-more footer for the list adapter: createView inflates one layout, and each
 * getter looks up the child view for one footer state inside the holder created from it.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import app.view.ViewHelper
import app.widget.LoadMoreViewBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R

class LoadMoreViewProvider : LoadMoreViewBase() {
    override fun createView(parent: ViewGroup): View {
        // The four state ids below must exist in this layout, since each getter looks its view up
        // in the holder created from it.
        return ViewHelper.inflate(parent, R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }
}
