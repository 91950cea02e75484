/*
 * Reloads search results for the view model's current query; the !! throws if the query value is
 * null.
 */
package app.search

import com.dratabex.popmusic.ui.search.SearchResultFragment

/**
 * 重新加载搜索结果
 */
class SearchRefreshAction(
    val fragment: SearchResultFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadSearchResult(fragment.viewModel.query.value!!)
    }
}
