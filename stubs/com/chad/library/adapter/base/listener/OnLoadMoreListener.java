// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): OnLoadMoreListener,
// called by BaseLoadMoreModule when the list scrolls to its load-more footer.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
