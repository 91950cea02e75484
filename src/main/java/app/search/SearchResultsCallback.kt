/*
 * Fills the hot list from a list response. On code 1 with a non-empty list, it shows the hot
 * layout and hands the list to hotAdapter. Other codes, null data and empty lists leave the view
 * unchanged.
 */
package app.search

import android.view.View
import app.databinding.FragmentYtbSearchBinding
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.search.YtbSearchFragment

/**
 * 列表数据请求的回调处理
 */
class SearchResultsCallback(
    val fragment: YtbSearchFragment
) : (Resource<*>) -> Unit {
    override fun invoke(rs: Resource<*>) {
        if (rs.code == 1) {
            (rs.data as ListData<*>?)?.list?.takeIf { it.isNotEmpty() }?.let {
                (fragment.binding as FragmentYtbSearchBinding).hotLayout.visibility = View.VISIBLE
                val adapter = fragment.hotAdapter
                // The cast to List<Nothing> only satisfies the adapter's generic type; elements
                // are not checked at this point.
                @Suppress("UNCHECKED_CAST")
                adapter.setList((rs.data!! as ListData<*>).list as List<Nothing>)
            }
        }
    }
}
