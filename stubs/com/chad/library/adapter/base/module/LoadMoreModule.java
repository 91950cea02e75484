// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): LoadMoreModule,
// the marker an adapter implements to get a BaseLoadMoreModule (getLoadMoreModule()).
package com.chad.library.adapter.base.module;

/**
 * This interface is empty here. The library's interface declares a default
 * addLoadMoreModule(adapter) that builds the module.
 */
public interface LoadMoreModule {
}
