/*
 * On a failed next-page load, switches the adapter's load-more footer to its failed state and
 * redraws that row, but only if a footer exists.
 */
package app.search

import com.dratabex.popmusic.ui.search.YtbSearchFragment

/**
 * 加载更多结果时的错误回调
 */
class LoadMoreErrorCallback(
    val fragment: YtbSearchFragment
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val footer = fragment.searchAdapter.loadMoreModule
        if (footer.hasLoadMoreView()) {
            footer.loadMoreFail()
            fragment.searchAdapter.notifyItemChanged(footer.loadMoreViewPosition)
        }
    }
}
