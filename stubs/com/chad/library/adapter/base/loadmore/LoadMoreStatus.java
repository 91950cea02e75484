// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): LoadMoreStatus,
// the state of the load-more footer.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
