/*
 * Drives pull-to-refresh, load-more paging and the status view for one BaseQuickAdapter list. bind
 * routes the refresh, load-more and retry triggers to one caller block. The caller then reports
 * back through onDataLoaded on success or finishLoading on failure. pageIndex is the shared state:
 * refresh resets it to 1, a full page advances it, and page 1 decides whether the list is replaced
 * and which status view shows.
 */
package app.cache

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.classic.common.MultipleStatusView
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout

class PagingHelper<T> {
    private var refreshLayout: MusicSwipeRefreshLayout? = null
    private var statusView: MultipleStatusView? = null
    private var adapter: BaseQuickAdapter<T, *>? = null

    // 允许分页加载更多
    private var loadMoreEnabled = true

    /**
     * Page number the caller should request next; outside refresh and resetPaging, only
     * onDataLoaded changes it.
     */
    var pageIndex = 1

    fun bind(mAdapter: BaseQuickAdapter<T,*>,smart: MusicSwipeRefreshLayout?,status: MultipleStatusView?,block:()->Unit){
        adapter=mAdapter
        refreshLayout=smart
        statusView=status
        adapter?.isUseEmpty=true
        // Refresh restarts from the first page, while load-more and retry reuse the current
        // pageIndex.
        smart?.setOnRefreshListener {
            pageIndex =1
            block.invoke()
        }
        if (loadMoreEnabled){
            adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    block.invoke()
                }
            })
            adapter?.loadMoreModule?.isEnableLoadMore = true
        }
        status?.setOnRetryClickListener {
            block.invoke()
        }
    }

    fun finishLoading() {
        refreshLayout?.let {
            it.isRefreshing = false
            refreshLayout?.isEnabled=true
        }
        if (loadMoreEnabled){
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.let {
                if (it.hasLoadMoreView()) {
                    it.loadMoreFail()
                }
            }
        }
        // Only a failed first page shows the error view; later failures keep loaded rows and just
        // mark load-more failed.
        if (pageIndex ==1){
            try{
                statusView?.showError()
            }catch (e:Exception){
            }
        }
    }

    fun resetPaging(){
        adapter?.let {
            // Stops existing rows from being hidden behind the empty view while a reload is
            // pending.
            if (it.data.isNotEmpty()) it.isUseEmpty=false
        }
        pageIndex=1
        adapter?.loadMoreModule?.isEnableLoadMore = false
    }

    fun startRefresh() {
        if (refreshLayout != null){
            if (pageIndex ==1)
                refreshLayout?.isRefreshing=true
        }
    }

    /**
     * 处理数据加载
     * listSize 检查加载的数据长度判断是否加载全部
     */
    fun onDataLoaded(listSize:Int,list:List<T>?){
        refreshLayout?.let{
            it.isRefreshing=false
            refreshLayout?.isEnabled=true
        }
        // Page 1 replaces the list. A null list still goes to setList and shows content; only a
        // non-null empty list shows the empty view.
        if (pageIndex == 1){
            adapter?.setList(list)
            if (list!=null && list.isEmpty()) try{ statusView?.showEmpty() }catch(e:Exception){}
            else {
                try{ statusView?.showContent()
                }catch(e:Exception){}
            }
        }else{ list?.let {set-> adapter?.addData(set) } }

        if (loadMoreEnabled){
            adapter?.loadMoreModule?.isEnableLoadMore = true
            // A full page is taken as 48 items, checked against listSize rather than list.size.
            // E.g. listSize 48 on page 2 moves pageIndex to 3; listSize 10 on page 3 ends paging
            // and pageIndex stays 3.
            if (listSize < 48) {
                if (pageIndex ==1) {
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd(false)
                }
            }else{
                pageIndex++
                adapter?.loadMoreModule?.let{
                    if (it.hasLoadMoreView()) {
                        it.loadMoreComplete()
                    }
                } }
        }
    }

    /**
     * 如果要禁用加载更多功能，调用此函数在加载数据之前即可
     */
    fun disableLoadMore(){
        // Before bind the adapter is null, so only the flag changes and bind then registers no
        // load-more listener.
        adapter?.loadMoreModule?.isEnableLoadMore = false
        loadMoreEnabled=false
    }

}
