/*
 * Shows the curated discover tab: it fetches a list of modules, sorts them with
 * JingXuanOrderComparator, wraps each one in a JingXuanInfo container chosen by its key and
 * style2, and hands the rows to JingXuanRvAdapter. The loading and error views appear only while
 * the adapter is empty, so a failed reload keeps the old rows on screen. On resume, or when the
 * fragment is unhidden, every row is re-bound and a non-empty pendingQuery is copied to the
 * parent's page title.
 */
package com.dratabex.popmusic.ui.discover

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.api.ApiFactory
import app.databinding.BaseStatusListBinding
import app.discover.callbacks.ArtistKeywordViewModel
import app.discover.callbacks.ComparatorAdapter
import app.discover.callbacks.JingXuanBackgroundBinder
import app.discover.callbacks.JingXuanOrderComparator
import app.util.getFragmentViewModel
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.JingXuanModelInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.discover.adapter.JingXuanRvAdapter
import items.ItemTypeProvider

class JingXuanFragment : BaseFragment<BaseStatusListBinding>() {
    /**
     * Resolved through the parent, so this fragment must be a child of DiscoverFragment, or the
     * cast fails on first use.
     */
    private val discoverViewModel by lazy {
        (requireParentFragment() as DiscoverFragment).getFragmentViewModel(ArtistKeywordViewModel::class.java)
    }
    var pendingQuery: String? = ""
    /**
     * Uses viewLifecycleOwner, so it must first be touched after the view exists, as initView
     * does.
     */
    private val adapter by lazy { JingXuanRvAdapter(netViewModel, viewLifecycleOwner) }

    override fun onHiddenChanged(hidden: Boolean) {
        if (adapter.data.isNotEmpty()) {
            // Passes "update" as a payload for every row, so the rows are re-bound in place rather
            // than rebuilt.
            adapter.notifyItemRangeChanged(0, adapter.data.size, "update")
        }
        // Reads isHidden, so the title is pushed only when the fragment becomes visible.
        if (!isHidden && !TextUtils.isEmpty(pendingQuery)) {
            discoverViewModel.pageTitle.value = pendingQuery
        }
    }

    override fun onResume() {
        super.onResume()
        if (adapter.data.isNotEmpty()) {
            adapter.notifyItemRangeChanged(0, adapter.data.size, "update")
        }
        if (!TextUtils.isEmpty(pendingQuery)) {
            discoverViewModel.pageTitle.value = pendingQuery
        }
    }

    override fun initData() {
        loadRecommendations()
        // The background image for column 1 goes to JingXuanBackgroundBinder, scoped to this
        // fragment's lifecycle.
        netViewModel.getDiscoverColumnBgImage(1).observe(this, JingXuanBackgroundBinder(this))
    }

    override fun initView(view: View) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // Keeps up to 100 off-screen rows cached instead of recycling them.
        binding.rvList.setItemViewCacheSize(100)
        binding.multipleStatusView.setOnRetryClickListener { loadRecommendations() }
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_jingxuan

    fun loadRecommendations() {
        // Only the first load shows the spinner; a refresh keeps the existing rows visible.
        if (adapter.data.isEmpty()) {
            binding.multipleStatusView.showLoading()
        }
        netViewModel.enqueue(ApiFactory.getApiService().getJingXuanModules())
            .observe(this) { result ->
                if (result.code == 1) {
                    val listModels = result.data!! as MutableList<JingXuanModelInfo>
                    binding.multipleStatusView.showContent()
                    // 对模块排序
                    listModels.sortWith(ComparatorAdapter(JingXuanOrderComparator))
                    // A key not matched below adds no row. For "other", a style2 of 3 gives
                    // NewContainer(model, false), 4 gives TvContainer, and any other value gives
                    // OtherPlateContainer.
                    val infos: MutableList<ItemTypeProvider> = ArrayList()
                    for (model in listModels) {
                        when (model.key) {
                            "banner" -> infos.add(JingXuanInfo.BannerContainer(model))
                            "newSong" -> infos.add(JingXuanInfo.NewContainer(model))
                            "subscribedArtists" -> infos.add(
                                JingXuanInfo.SubscribedArtistContainer(model)
                            )
                            "newSonglist" -> infos.add(JingXuanInfo.NewSonglistContainer(model))
                            "qufeng" -> infos.add(JingXuanInfo.QuFengContainer(model))
                            "other" -> when (model.style2) {
                                3 -> infos.add(JingXuanInfo.NewContainer(model, false))
                                4 -> infos.add(JingXuanInfo.TvContainer(model))
                                else -> infos.add(JingXuanInfo.OtherPlateContainer(model))
                            }
                        }
                    }
                    adapter.setNewData(infos)
                } else {
                    // On failure, rows that are already shown stay and no error view replaces
                    // them.
                    if (adapter.data.isEmpty()) {
                        binding.multipleStatusView.showError()
                    }
                }
            }
    }

    companion object {
        const val defaultIndex = 0
    }
}
