/*
 * Consumes a page of YouTube search results from the NewPipe extractor and logs it as JSON. A
 * non-empty page stores its next-page cursor on the fragment and converts the items to
 * YtbSearchInfo. It then appends them and marks the load-more footer complete. An empty page ends
 * load-more for good.
 */
package app.search

import com.dratabex.popmusic.logic.bean.YtbSearchInfo
import com.dratabex.popmusic.ui.search.YtbSearchFragment
import com.dratabex.popmusic.ui.search.YtbSearchInfoListType
import com.google.gson.Gson
import logging.LogRegistry
import org.schabi.newpipe.extractor.ListExtractor

/**
 * 下一搜索结果页的回调处理
 */
class NextPageCallback(
    val fragment: YtbSearchFragment
) : (ListExtractor.InfoItemsPage<*>) -> Unit {
    override fun invoke(it: ListExtractor.InfoItemsPage<*>) {
        LogRegistry.log(Gson().toJson(it))
        if (it.items.isNotEmpty()) {
            // The cursor is saved only for non-empty pages, so the next request continues from
            // here.
            fragment.nextPage = it.nextPage

            // Converts by a JSON round trip, so only fields whose JSON names match YtbSearchInfo
            // carry over; the rest are dropped.
            val list = Gson().fromJson<List<YtbSearchInfo>>(
                Gson().toJson(it.items),
                YtbSearchInfoListType().type
            )
            fragment.searchAdapter.addData(list)
            val footer = fragment.searchAdapter.loadMoreModule
            if (footer.hasLoadMoreView()) {
                footer.loadMoreComplete()
                fragment.searchAdapter.notifyItemChanged(footer.loadMoreViewPosition)
                footer.checkDisableLoadMoreIfNotFullPage()
            }
        } else {
            // 无更多结果
            fragment.searchAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }
}
