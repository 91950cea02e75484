/*
 * Shows one page of search results for a scope read from its arguments. Each keyword emitted by
 * the activity-shared nameLiveData clears the list, resets paging and calls loadSearchResult. That
 * method queries the API and turns the response into ItemTypeProvider rows whose itemType selects
 * a layout in SearchResultRvAdapter, then hands them to PagingHelper. Scope 0 becomes null and
 * fetches every section at once, merged into one list with a title row before each non-empty
 * section. Other scopes fetch one section in pages. The last keyword is stored so refresh and
 * retry repeat it.
 */
package com.dratabex.popmusic.ui.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch3.CallbackDispatcher
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.logic.bean.SearchInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.api.ApiFactory
import app.databinding.ListBindingBase
import items.ItemTypeProvider
import app.listing.ContentViewModel
import app.cache.PagingHelper
import app.util.getActivityViewModel

class SearchResultFragment : BaseFragment<ListBindingBase>() {

    val adapter = SearchResultRvAdapter(ArrayList())
    val viewModel by lazy {
        getActivityViewModel(activity as SearchActivity, ContentViewModel::class.java)
    }
    private val pageLoader = PagingHelper<ItemTypeProvider>()

    private var scope: Int? = null

    @JvmField
    var keyword: String = ""

    override fun getLayoutId() = R.layout.fragment_search_result

    override fun initData() {
        // Bundle.getInt yields 0 when the key is absent, and no arguments at all gives null; 0
        // maps to null, which means the combined all-sections search.
        val mScope: Int? = arguments?.getInt("scope")
        scope = if (mScope == 0) {
            null
        } else {
            mScope
        }
        // Every new keyword starts from an empty list and the first page before loading.
        viewModel.nameLiveData.observe(this) { name ->
            adapter.setList(arrayListOf())
            pageLoader.resetPaging()
            loadSearchResult(name)
        }
    }

    override fun initView(view: View) {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setAdapter(adapter)
        // PagingHelper runs this block to reload with the stored keyword, which loadSearchResult
        // keeps current.
        pageLoader.bind(adapter, binding.swipeRefreshLayout, binding.multipleStatusView) {
            loadSearchResult(keyword)
        }
        binding.multipleStatusView.setOnRetryClickListener {
            loadSearchResult(keyword)
        }
        // Row taps go to the shared item dispatcher: play a song, open an album or playlist (or
        // their menus from the more button), open or follow an artist, or switch to a section's tab.
        adapter.setOnItemChildClickListener(CallbackDispatcher(9, this))
    }

    var songMenuFragment: SongMenuDialogFragment? = null
    var albumMenuFragment: AlbumMenuDialogFragment? = null
    var playlistMenuFragment: PlaylistMenuDialogFragment? = null

    /**
     * 加载结果
     */
    fun loadSearchResult(keyword: String) {
        // Stored so the refresh and retry callbacks set in initView repeat the latest search.
        this.keyword = keyword
        pageLoader.startRefresh()
        // The combined search sends neither page index nor page size; only single-scope pages are
        // paged, 48 rows per request.
        val pageIndex: Int? = if (scope == null) {
            null
        } else {
            pageLoader.pageIndex
        }
        // page size, only sent for a single-scope search
        val pageCount: Int? = if (scope == null) {
            null
        } else {
            48
        }

        val apiState = netViewModel.enqueue(ApiFactory.getApiService().searchContent(keyword, scope, pageIndex, pageCount))
        apiState.observe(this) { resource: Resource<SearchInfo> ->
            if (resource.code == 1) {
                val context = requireContext()
                val currentScope = scope
                // A success response with null data throws here.
                val info = resource.data!!
                val itemList: MutableList<ItemTypeProvider>?
                if (currentScope == null) {
                    // all scopes: each non-empty section gets a title row
                    val list = ArrayList<ItemTypeProvider>()
                    itemList = list
                    // Sections are added in the order songs, albums, playlists, artists. Example:
                    // 2 songs and 1 artist give title, song, song, title, artist, which is five
                    // rows, because title rows count in the size passed to onDataLoaded.
                    if (!info.single.isNullOrEmpty()) {
                        val title = SearchInfo.ColumnTitle(
                            1,
                            context.getString(R.string.search_result_tab_single)
                        )
                        title.itemType = 1000
                        list.add(title)
                        // Song type 1 gets itemType 1001, the item_music_ytb layout, and type 2
                        // gets 1; a song of any other type keeps whatever itemType it already had.
                        for (song in info.single) {
                            if (song.type == 1) {
                                song.itemType = 1001
                            } else if (song.type == 2) {
                                song.itemType = 1
                            }
                        }
                        list.addAll(info.single)
                    }
                    if (!info.album.isNullOrEmpty()) {
                        val title = SearchInfo.ColumnTitle(
                            2,
                            context.getString(R.string.search_result_tab_album)
                        )
                        title.itemType = 1000
                        list.add(title)
                        for (album in info.album) {
                            album.itemType = 2
                        }
                        list.addAll(info.album)
                    }
                    if (!info.songlist.isNullOrEmpty()) {
                        val title = SearchInfo.ColumnTitle(
                            3,
                            context.getString(R.string.search_result_tab_playlist)
                        )
                        title.itemType = 1000
                        list.add(title)
                        for (songList in info.songlist) {
                            songList.itemType = 3
                        }
                        list.addAll(info.songlist)
                    }
                    if (!info.artist.isNullOrEmpty()) {
                        val title = SearchInfo.ColumnTitle(
                            99,
                            context.getString(R.string.search_result_tab_artist)
                        )
                        title.itemType = 1000
                        list.add(title)
                        for (artist in info.artist) {
                            artist.itemType = 99
                        }
                        list.addAll(info.artist)
                    }
                } else if (currentScope == 1) {
                    // info.list is serialized back to JSON and parsed as a typed list to get real
                    // SongInfo objects; here every song is tagged 1 whatever its type field,
                    // unlike in the combined list.
                    itemList = Gson().fromJson(
                        Gson().toJson(info.list),
                        object : TypeToken<List<SongInfo>>() {}.type
                    )
                    if (itemList != null) {
                        for (item in itemList) {
                            (item as SongInfo).itemType = 1
                        }
                    }
                } else if (currentScope == 2) {
                    itemList = Gson().fromJson(
                        Gson().toJson(info.list),
                        object : TypeToken<List<AlbumInfo>>() {}.type
                    )
                    if (itemList != null) {
                        for (item in itemList) {
                            (item as AlbumInfo).itemType = 2
                        }
                    }
                } else if (currentScope == 3) {
                    itemList = Gson().fromJson(
                        Gson().toJson(info.list),
                        object : TypeToken<List<SongListInfo>>() {}.type
                    )
                    if (itemList != null) {
                        for (item in itemList) {
                            (item as SongListInfo).itemType = 3
                        }
                    }
                } else if (currentScope == 99) {
                    itemList = Gson().fromJson(
                        Gson().toJson(info.list),
                        object : TypeToken<List<ArtistInfo>>() {}.type
                    )
                    if (itemList != null) {
                        for (item in itemList) {
                            (item as ArtistInfo).itemType = 99
                        }
                    }
                } else {
                    // An unknown scope loads nothing, and onDataLoaded receives 0 and null.
                    itemList = null
                }
                this.pageLoader.onDataLoaded(itemList?.size ?: 0, itemList)
            } else {
                this.pageLoader.finishLoading()
            }
        }
    }

    companion object {
        const val DEFAULT_SCOPE = 0
    }

    object Factory {
        /**
         * The scope travels in the arguments bundle, which the fragment framework restores on
         * recreation, so initData can read it back.
         */
        fun newInstance(scope: Int): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putInt("scope", scope)
            fragment.arguments = bundle
            return fragment
        }
    }
}
