/*
 * Drives a search screen. initData requests hot keywords through the network view model and reads
 * the current user's search history from LitePal, and initView wires three list adapters and the
 * input listeners. performSearch records the trimmed keyword, hides the keyboard and runs an
 * extractor search on an io thread, delivering the result on the main thread. The @JvmField
 * members are plain public fields, so the listener classes built with this fragment can read and
 * write them. searchDisposable tracks the one running search: a new search disposes the previous
 * one, and so does onDestroyView.
 */
package com.dratabex.popmusic.ui.search

import account.AppHolder
import app.ui.listener.ViewActionListener
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.YtbSearchInfo
import com.dratabex.popmusic.logic.bean.localdb.SearchHistoryDB
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import com.google.gson.Gson
import app.databinding.FragmentYtbSearchBinding
import extractor.SearchInfoCallable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.LogRegistry
import org.litepal.LitePal
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import app.search.SearchResultsCallback
import app.search.SearchTextWatcher
import app.search.YtbSearchCallback
import app.search.YtbSearchEditorListener
import app.search.YtbSearchItemClickListener
import app.util.showToast
import app.api.ApiFactory

/**
 * YouTube 搜索页
 */
class YtbSearchFragment : BaseFragment<FragmentYtbSearchBinding>() {

    /**
     * Backs rvSearchHistory, and loadSearchHistory replaces its rows with the user's history,
     * newest first.
     */
    @JvmField
    val searchHistoryAdapter = SearchHistoryAdapter(arrayListOf())
    /**
     * Backs rvHot, but no code in this class sets its rows; it only gets a child click listener.
     */
    @JvmField
    val hotAdapter = HotAdapter(arrayListOf())
    /**
     * Backs rvSearch. performSearch replaces its whole list, and its load-more module calls
     * YtbSearchCallback.
     */
    @JvmField
    val searchAdapter = SearchAdapter(arrayListOf())

    /**
     * Paging token of the latest search result. It is null before any search, and each successful
     * search overwrites it.
     */
    @JvmField
    var nextPage: Page? = null
    /**
     * It is assigned before the empty check, so a blank submission leaves it as "".
     */
    @JvmField
    var searchKeyword: String = ""
    var searchDisposable: Disposable? = null
    /**
     * This class only declares it and never assigns or reads it.
     */
    @JvmField
    var songMenuDialog: SongMenuDialogFragment? = null

    companion object {
        // Read by this screen's listener classes before they act.
        const val INITIAL_INDEX = 0
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_ytb_search
    }

    /**
     * Disposing before super keeps a search that is still running from delivering into a binding
     * that is being torn down.
     */
    override fun onDestroyView() {
        this.searchDisposable?.dispose()
        this.searchDisposable = null
        super.onDestroyView()
    }

    override fun initData() {
        // The fragment is the lifecycle owner of the observer. History is read right after,
        // synchronously, without waiting for this request.
        this.getNetViewModel().enqueue(ApiFactory.getApiService()
            .getHotSearchKeywords())
            .observe(this, Observer(SearchResultsCallback(this)))

        loadSearchHistory()
    }

    override fun initView(view: View) {
        // Both titles start hidden, and loadSearchHistory shows the history title only when rows
        // exist.
        this.getBinding().tvHotTitle.visibility = View.GONE
        this.getBinding().tvHistoryTitle.visibility = View.GONE
        this.getBinding().rvSearchHistory.adapter = this.searchHistoryAdapter
        this.getBinding().rvHot.layoutManager = LinearLayoutManager(this.requireContext())
        this.getBinding().rvHot.adapter = this.hotAdapter
        this.getBinding().rvSearch.layoutManager = LinearLayoutManager(this.requireContext())
        this.getBinding().rvSearch.adapter = this.searchAdapter


        hotAdapter.setOnItemChildClickListener(YtbSearchItemClickListener(this, 0))
        // Reaching the end of the result list calls YtbSearchCallback, which is the same class
        // that handles history taps below.
        val loadMoreModule = searchAdapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener(YtbSearchCallback(this))
        loadMoreModule.isEnableLoadMore = true

        this.getBinding().etSearch.setOnEditorActionListener(YtbSearchEditorListener(this))
        this.getBinding().btnSearch.setOnClickListener(ViewActionListener(18, this))

        searchHistoryAdapter.setOnItemChildClickListener(YtbSearchCallback(this))
        // The clear icon starts hidden before the text watcher is attached.
        this.getBinding().ivClear.visibility = View.GONE
        this.getBinding().ivClear.setOnClickListener(ClickHandler(23,this))
        //搜索框监听
        this.getBinding().etSearch.addTextChangedListener(SearchTextWatcher(this))

        searchAdapter.setOnItemChildClickListener(YtbSearchItemClickListener(this,1))

    }

    /**
     * Runs on the calling thread and shows every row for the current userUid, sorted by
     * search_time descending. performSearch calls it again after saving, so a repeated keyword
     * moves to the top.
     */
    fun loadSearchHistory() {
        val userId = AppHolder.PermissionCheckerHolder.getInstance().userUid
        val resultDbs = LitePal.order("search_time desc")
            .where("userUid = ?", userId)
            .find(SearchHistoryDB::class.java)
        this.searchHistoryAdapter.setList(resultDbs)

        // A null result and an empty result both hide the title.
        if (resultDbs == null || resultDbs.isEmpty()) {
            this.getBinding().tvHistoryTitle.visibility = View.GONE
        } else {
            this.getBinding().tvHistoryTitle.visibility = View.VISIBLE
        }

    }

    fun performSearch() {
        // Trimming turns "  abc " into "abc", and it turns whitespace-only input into "", which
        // gets the toast and saves nothing.
        this.searchKeyword = this.getBinding().etSearch.text.toString().trim()
        if (TextUtils.isEmpty(this.searchKeyword)) {
            showToast(this.getString(R.string.search_empty_word))
            return
        }

        //保存到数据库 保证一个关键字只保存一次 已经保存了的就更新时间
        val word = this.searchKeyword
        // If "abc" is searched twice, the second search only updates the time on the existing row,
        // so the list still shows one "abc", now at the top.
        val userId = AppHolder.PermissionCheckerHolder.getInstance().userUid
        val history =
            LitePal.where("userUid = ? and search_keyword = ?", userId, word).findFirst(
                SearchHistoryDB::class.java
            )
        if (history != null) {
            history.search_time = System.currentTimeMillis()
            history.save()
        } else {
            // The new row stores the keyword, the current time and the same userUid that the
            // lookup used.
            SearchHistoryDB(0L, word, System.currentTimeMillis(), AppHolder.PermissionCheckerHolder.getInstance().userUid).save()
        }

        this.loadSearchHistory()

        // The cast is nullable, so if the service lookup returns null the keyboard step is
        // skipped.
        val etSearch: View = this.getBinding().etSearch
        (this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(etSearch.windowToken, 0)

        // The success path and the error path both call showContent, and that is what ends this
        // loading state.
        this.getBinding().loadingView.showLoading()

        val serviceId = ServiceList.YouTube.serviceId
        val keyword = this.searchKeyword
        // The extractor gets an empty content-filter list.
        val contentFilter = ArrayList<String>()
        // -1 means no streaming service
        if (serviceId == -1) {
            throw IllegalArgumentException("serviceId is NO_SERVICE_ID")
        }
        // Disposing the earlier subscription first means that on a quick double submit only the
        // latest result reaches the adapter.
        this.searchDisposable?.dispose()
        val observable: Disposable = Single.fromCallable(SearchInfoCallable(serviceId, keyword, contentFilter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    LogRegistry.log(Gson().toJson(it))
                    // Kept so that load-more can continue from this result.
                    this.nextPage = it.nextPage
                    this.getBinding().loadingView.showContent()
                    this.getBinding().llNoResult.visibility = View.GONE
                    this.getBinding().rvSearch.visibility = View.VISIBLE

                    // Converts the extractor items to YtbSearchInfo by sending them through JSON,
                    // so Gson matches fields by name and drops any field that has no counterpart.
                    val json = Gson().toJson(it.relatedItems)
                    val resultList = Gson().fromJson<List<YtbSearchInfo>>(json,
                                    YtbSearchInfoListType().type
                            )
                    // setList replaces the whole list rather than appending, so results from an
                    // earlier keyword are gone.
                    this.searchAdapter.setList(resultList)
                }, {
            //搜索失败
            showToast(this.getString(R.string.toast_search_failed))
            // On error the old list, nextPage and the no-result view are left as they were.
            this.getBinding().loadingView.showContent()

        })

        this.searchDisposable = observable
    }

    /**
     * Each history row shows only the keyword, and tv_keywords is the only view that reports child
     * clicks.
     */
    class SearchHistoryAdapter(resultDbs: ArrayList<SearchHistoryDB>) :
        BaseQuickAdapter<SearchHistoryDB, BaseViewHolder>(
            R.layout.item_search_history,
            resultDbs
        ) {

        init {
            this.addChildClickViewIds(R.id.tv_keywords)
        }

        override fun convert(holder: BaseViewHolder, searchHistory: SearchHistoryDB) {
            holder.setText(R.id.tv_keywords, searchHistory.search_keyword)
        }

    }

    /**
     * Numbers the rows from 1 by adapter position and highlights the first three.
     */
    class HotAdapter(hotList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_hot_search,
        hotList
    ) {
        private val topRankColor = Color.parseColor("#FFEF5064")
        private val normalRankColor = Color.parseColor("#61FFFFFF")

        init {
            addChildClickViewIds(R.id.fl_root)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            // Position 0 shows "1" and is the only row whose hot icon stays visible.
            val rank = holder.adapterPosition

            holder.setText(R.id.tv_num, "" + (rank + 1))
                    .setText(R.id.tv_keywords, item)
                    .setGone(R.id.iv_hot_icon, rank != 0)

            // Positions 0 to 2, shown as 1 to 3, get topRankColor, and every later row gets
            // normalRankColor.
            if (rank == 0 || rank == 1 || rank == 2) {
                holder.setTextColor(R.id.tv_num, topRankColor)
            } else {
                holder.setTextColor(R.id.tv_num, normalRankColor)
            }
        }
    }

    /**
     * Implementing LoadMoreModule is what gives initView a loadMoreModule to configure.
     */
    class SearchAdapter(searchList: ArrayList<YtbSearchInfo>) : BaseQuickAdapter<YtbSearchInfo, BaseViewHolder>(
        R.layout.item_music_ytb,
        searchList
    ),
        LoadMoreModule {

        init {
            // Both the whole row and the more icon report child clicks, so
            // YtbSearchItemClickListener must tell them apart by view id.
            addChildClickViewIds(R.id.ll_item, R.id.iv_more)
        }

        override fun convert(holder: BaseViewHolder, item: YtbSearchInfo) {
            holder.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_name, item.uploaderName)
                    .setGone(R.id.tv_youtube_flag, false)

            // Caches the source data on disk and allows the memory cache, shows a placeholder
            // while loading, then applies a center crop followed by rounded corners whose 4dp
            // radius is converted with ApiFactory.dp2px.
            Glide.with(this.context)
                    .load(item.thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_video_cover_preloading)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(ApiFactory.dp2px(4f).toInt()))
                    .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
