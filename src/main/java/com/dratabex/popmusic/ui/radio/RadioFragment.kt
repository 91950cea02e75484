/*
 * Shows the radio screen: a tab strip and a pager with one category page each, plus player
 * controls, a station list dialog and a category sort popup. loadCategories fetches categories
 * from the API and reorders them by the cached RADIO_CATEGORY record. It then rebuilds the tabs,
 * saves the sort order and scrolls to the category the cache marked as last used. playerListener
 * keeps the play button, the dialog selection and the bound station in step with the shared
 * RadioPlayer. onDestroyView undoes the registrations that initView makes.
 */
package com.dratabex.popmusic.ui.radio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.callback.MultiCallback
import app.ui.click.ClickDispatcher
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.CategoryStationDataInfo
import com.dratabex.popmusic.logic.bean.RadioCategoryInfo
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.localdb.CacheDB
import com.dratabex.popmusic.ui.base.BaseFragment
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.api.ApiFactory.Companion.dp2px
import app.api.ApiFactory
import app.databinding.RadioPlayerBaseBinding
import app.dispatch.CallbackDispatcher
import app.listener.ConfirmDialog
import app.listener.PlayModeClickListener
import app.ui.listeners.LiveDataObserver
import org.litepal.LitePal
import playback.RadioPlayer
import app.player.PlayMode
import app.player.PlaybackListener
import app.ui.radio.CategoryStationListType
import app.ui.radio.RadioCategoriesLoadedAction
import app.ui.radio.RadioCategoryClickRunnable
import app.ui.radio.RadioFragmentClickListener
import app.ui.radio.RadioPagerAdapter
import app.ui.radio.ReleaseRadioPlayerAction
import app.ui.radio.ResetArrowIconAction
import app.ui.radio.ResetRadioPlayerAction
import app.ui.radio.ScrollToPageRunnable
import app.ui.radio.ShowDialogAction
import app.ui.radio.ShowSortPopupAction
import app.beldevo.ViewPagerBeldeVo
import app.util.getFragmentViewModel
import app.util.setThrottledClickListener
import app.ui.listener.ViewActionListener
import app.viewmodel.RadioViewModel
import com.gyf.immersionbar.ImmersionBar

class RadioFragment : BaseFragment<RadioPlayerBaseBinding>() {

    companion object Holder {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: RadioViewModel by lazy { getFragmentViewModel(RadioViewModel::class.java) }
    /**
     * Rebuilt by every updateCategoryTabs call, so it is null until the first category response
     * succeeds.
     */
    var pagerAdapter: RadioPagerAdapter? = null

    /**
     * Holds the API list until loadCategories replaces it with the cache-ordered list.
     */
    @JvmField var categoryList: List<RadioCategoryInfo> = arrayListOf()

    /**
     * Kept in the same order as the tab views, so a pager position, a tab index and an index here
     * all name the same category.
     */
    @JvmField val categoryFragments = arrayListOf<RadioCategoryFragment>()

    /**
     * Keeps fragments across reloads, keyed by category id, so a second successful load reuses
     * existing pages instead of creating new ones.
     */
    @JvmField val fragmentsById = mutableMapOf<Int, RadioCategoryFragment>()
    val radioListDialog: RadioListDialog by lazy { RadioListDialog(requireContext()) }
    /**
     * Set when the category request returns a non-success code, so onResume tries again; cleared
     * on success.
     */
    private var needsReload = false
    /**
     * Stays -1 unless a cached entry has isLastCurrentCategory set; scrollToCurrentCategory does
     * nothing while it is -1.
     */
    @JvmField var currentCategoryId: Int = -1
    @JvmField var currentStation: RadioStationInfo? = null
    /** The station an alarm asked for, until it is found among the loaded stations. */
    @JvmField var requestedStation: RadioStationInfo? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_radio
    }

    val sortPopupWindow: RadioCategorySortPopupWindow by lazy { RadioCategorySortPopupWindow(requireActivity()) }


    private val playerListener = object : PlaybackListener {
        override fun onError() {
            // Only one error dialog exists at a time; a showing one is dismissed before it is
            // replaced.
            if (confirmDialog != null && confirmDialog!!.isShowing) {
                confirmDialog?.dismiss()
            }
            confirmDialog = ConfirmDialog.ConfirmDialogBuilder(requireContext()).apply {
                setMessage(getString(R.string.radio_play_maintenance))
                setPositiveText(getString(R.string.radio_next))
                setNegativeText(getString(R.string.dialog_cancel))
                setOnNegative { it.dismiss() }
                // "Next" reuses the next button's click handler, so it skips to the next station
                // exactly as a tap on that button would.
                setOnPositive {
                    mBinding.ivPlayNext.performClick()
                    it.dismiss()
                }
            }.build()
            // A finishing or destroyed activity can no longer host a window, so the dialog is
            // built but not shown.
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return
            confirmDialog?.show()
        }

        override fun onLoading() {
            mBinding.ivPlayPause.setImageResource(R.drawable.icon_radio_pause)
        }

        var confirmDialog: ConfirmDialog? = null
        override fun onDestroy() {
            mBinding.ivPlayPause.setImageResource(R.drawable.icon_radio_pause)

        }

        // First moves the list dialog's highlight to the player's current index, then tells the
        // matching category page to show and save that index.
        override fun onItemChanged() {
            val currentIndex = RadioPlayer.instance.currentIndex
            radioListDialog.adapter.selectedPosition = currentIndex
            radioListDialog.adapter.notifyDataSetChanged()
            categoryFragments.forEach {
                // Compares each page's hashCode with viewModel.currentCategoryId, so only a page
                // whose hashCode equals that value is updated.
                if (it.hashCode() == viewModel.currentCategoryId) {
                    it.showStation(currentIndex)
                    it.saveCategories()
                }
            }
            categoryFragments.forEach {
                if (it.hashCode() == viewModel.currentCategoryId) {
                    val stationList = it.viewModel.categoryStations[it.categoryId]?.radioStationList
                    var station: RadioStationInfo? = null
                    if (!stationList.isNullOrEmpty()) {
                        val index = it.currentStationIndex
                        // An index outside the list falls back to the first station; for example,
                        // index 5 in a 3-station list binds stationList[0]. An empty or missing
                        // list binds null.
                        station = if (index >= 0 && index < stationList.size) stationList[index] else stationList[0]
                    }
                    currentStation = station

                    mBinding.radioStation = currentStation
                }
            }
        }

        override fun onCompletion() {
        }

        override fun onPlayModeChanged(playMode: PlayMode?) {

        }

        override fun onPause() {
            mBinding.ivPlayPause.setImageResource(R.drawable.icon_radio_pause)
        }

        override fun onStart() {
            mBinding.ivPlayPause.setImageResource(R.drawable.icon_radio_play)
        }

        override fun onStop() {

        }

        override fun onAttached() {
        }

        override fun onProgress() {}
    }

    override fun onDestroyView() {
        // Pending page-selection runnables are dropped here, so none runs after the view is gone.
        // The listener is taken off the shared player so it no longer reaches this fragment's
        // binding.
        mainHandler.removeCallbacksAndMessages(null)
        RadioPlayer.instance.removeListener(playerListener)
        mBinding.vpLayout.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Retries the category request only after a failed response. After a success, resuming
        // does not reload.
        if (needsReload){
            loadCategories()
        }
    }
    override fun initData() {
        loadCategories()
        // Each new station list refreshes the dialog. The highlight goes to the entry whose
        // stationId matches currentStationId, or to position 0 when none matches.
        viewModel.categoryStationsLiveData.observe(this) { liveBean ->
            val index = findStationIndex(liveBean.currentStationId, liveBean.radioStationList)

            radioListDialog.adapter.apply {
                this.selectedPosition = index
                this.setNewData(liveBean.radioStationList)
            }

        }
        // observeSticky also delivers a value posted before this fragment subscribed.
        LiveEventBus.get("FIND_CURRENT_RADIO_AND_PLAY", RadioStationInfo::class.java).observeSticky(this, LiveDataObserver(7, this@RadioFragment) as Observer<RadioStationInfo>)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at -1, so the first page selection, even of page 0, is never filtered out as a
     * repeat.
     */
    private var lastPage = -1
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Selecting the page that is already current does nothing, so a repeat does not
            // restart the delay.
            if (position == lastPage) return
            lastPage = position

            // Clearing the handler before posting makes this a 500 ms debounce. When pages change
            // quickly, only the last selection's RadioCategoryClickRunnable runs.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(RadioCategoryClickRunnable(position, 0, this@RadioFragment), 500)

        }
    }
    override fun initView(view: View) {
        ImmersionBar.setTitleBar(activity, mBinding.rippleView)
        mBinding.ivPlaylist.setThrottledClickListener(ShowDialogAction(this@RadioFragment))

        mBinding.vpLayout.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.ivPlayLast.setThrottledClickListener(ResetRadioPlayerAction)
        mBinding.ivPlayNext.setThrottledClickListener(ReleaseRadioPlayerAction)
        mBinding.ivPlayPause.setOnClickListener(PlayModeClickListener(4))
        mBinding.ivDropList.run {
            setThrottledClickListener(ShowSortPopupAction(this@RadioFragment))
        }
        sortPopupWindow.onDismiss = ResetArrowIconAction(this)
        sortPopupWindow.onSortChangedListener = (
            RadioCategoriesLoadedAction(
                this
            )
        )
        sortPopupWindow.itemAdapter.setOnItemClickListener(MultiCallback(7, this))
        mBinding.ivMore.setOnClickListener(RadioFragmentClickListener(this, 1))
        mBinding.ivPlayMode.setOnClickListener(ViewActionListener(17, this))
        mBinding.ivSort.setOnClickListener(ClickDispatcher(21, this))
        mBinding.ivFavorite.setOnClickListener(RadioFragmentClickListener(this, 0))
        RadioPlayer.instance.addListener(playerListener)
        radioListDialog.adapter.setOnItemClickListener(CallbackDispatcher(12, this@RadioFragment))
    }


    /**
     * Returns the position of the first station with the given id. When none matches, or the list
     * is empty, it returns 0; for example, id 42 in [7, 42, 42] gives 1, and id 9 gives 0.
     */
    fun findStationIndex(stationId: Int, list: List<RadioStationInfo>): Int {
        list.forEachIndexed { index, radioStationInfo ->
            if (radioStationInfo.stationId == stationId) {
                return index
            }
        }
        return 0
    }


    /**
     * Clears and rebuilds the tab views and the page list in the order of the list, creating pages
     * only for ids not yet in fragmentsById.
     */
    fun updateCategoryTabs(list: List<RadioCategoryInfo>) {
        categoryFragments.clear()
        mBinding.tabLayout.removeAllViews()
        list.forEach { category ->
            if (fragmentsById.containsKey(category.categoryId)) {
                categoryFragments.add(fragmentsById[category.categoryId]!!)
            } else {
                // A null categoryId is passed to the new page as 0.
                val id = category.categoryId ?: 0
                val thumbnail = category.thumbnail
                val fragment = RadioCategoryFragment().apply {
                    arguments = Bundle().also {
                        it.putInt("categoryId", id)
                        it.putString("thumbnail", thumbnail)
                    }
                }
                categoryFragments.add(fragment)
                fragmentsById[category.categoryId!!] = fragment
            }
            mBinding.tabLayout.addView(TextView(requireContext()).also {
                it.text = category.categoryName
                it.setPadding(dp2px(12f).toInt(), dp2px(15f).toInt(), dp2px(12f).toInt(), dp2px(15f).toInt())
            })
        }
        pagerAdapter = RadioPagerAdapter(this, childFragmentManager, lifecycle)
        mBinding.vpLayout.adapter = pagerAdapter

        // All pages are kept alive. The size check is needed because ViewPager2 rejects a limit of
        // 0 when the list is empty.
        if (categoryFragments.size > 0) mBinding.vpLayout.offscreenPageLimit = categoryFragments.size
        mBinding.tabLayout.setupViewPager(ViewPagerBeldeVo(mBinding.vpLayout, mBinding.tabLayout))
        val index = categoryFragments.indexOfFirst { it.hashCode() == viewModel.currentCategoryId }
        if (index != -1) {
            // Indicator animation is switched off and its duration set to 0 while both views jump
            // to the saved page, then restored to 240 ms. Otherwise the first display would
            // animate across the tabs.
            mBinding.tabLayout.setCurrentItem(index, true, false)
            mBinding.tabLayout.tabIndicator.indicatorAnim = false
            mBinding.tabLayout.setTabIndicatorAnimationDuration(0)
            mBinding.vpLayout.setCurrentItem(index, false)
            mBinding.tabLayout.tabIndicator.indicatorAnim = true
            mBinding.tabLayout.setTabIndicatorAnimationDuration(240)
        }
    }



    /**
     * Gives each category its list position as customSort, creating an empty entry for categories
     * with no stored data; for example, [A, B, C] gives A 0, B 1 and C 2. After each category it
     * saves every entry in categoryStations.
     */
    fun updateCategorySorts(list: List<RadioCategoryInfo>) {
        list.forEachIndexed { index, radioCategoryInfo ->
            if (!viewModel.categoryStations.containsKey(radioCategoryInfo.categoryId)) {
                viewModel.categoryStations[radioCategoryInfo.categoryId!!] = CategoryStationDataInfo(radioCategoryInfo.categoryId, arrayListOf(), -1, false)
            }
            viewModel.categoryStations.forEach { entry ->
                if (radioCategoryInfo.categoryId == entry.key) {
                    entry.value.customSort = index
                }
            }
            val list = arrayListOf<CategoryStationDataInfo>()
            viewModel.categoryStations.forEach { entry ->
                list.add(entry.value)
            }

            viewModel.saveCategoryStations(list)
        }
    }

    private fun loadCategories() {
        netViewModel.enqueue(ApiFactory.getApiService().getRadioCategories()).observe(this) {
            if (it.code == 1) {
                needsReload=false
                categoryList = it.data?.list!!
                // 从缓存中读取各分类的电台数据，按缓存顺序排列分类
                val findFirst = LitePal.where("cacheKey = ?", "RADIO_CATEGORY").findFirst(CacheDB::class.java)
                try {
                    // A missing cache record gives a null result, and the size check below then
                    // throws into the catch, which keeps the API order.
                    val cacheData = Gson().fromJson<MutableList<CategoryStationDataInfo>>(findFirst?.cacheValue, CategoryStationListType().type)
                    if (cacheData.size > 1) {
                        cacheData.sort()
                    }

                    val temp = arrayListOf<RadioCategoryInfo>()

                    // Collects the API categories in cache order, skipping cached ids the API no
                    // longer returns. It also seeds each one's entry with an empty station list
                    // but the cached current station and last-used flag.
                    cacheData.forEach { info ->
                        categoryList.forEach { category ->
                            if (info.radioCategoryId == category.categoryId) {
                                temp.add(category)
                                viewModel.categoryStations[info.radioCategoryId] = CategoryStationDataInfo(info.radioCategoryId, arrayListOf(), info.currentStationId, info.isLastCurrentCategory)
                                if (info.isLastCurrentCategory) {
                                    currentCategoryId = info.radioCategoryId
                                }
                            }
                        }
                    }
                    // temp2 gets the API categories that have no cache entry, in API order.
                    val temp2 = mutableListOf<RadioCategoryInfo>()
                    var b = false
                    categoryList.forEachIndexed { index, info ->
                        temp.forEachIndexed { ii, info2 ->
                            if (info2.categoryId == info.categoryId) {
                                b = true
                            }
                        }
                        if (!b) {
                            temp2.add(info)
                        }
                        b = false

                    }

                    // New categories go in right after the first cached one; for example, API [A,
                    // B, C, D] with cache order [C, A] gives [C, B, D, A]. If no cached category
                    // matched, inserting at index 1 throws and the API order is kept.
                    temp.addAll(1, temp2)
                    categoryList = temp
                } catch (e: Exception) {
                    // 缓存无法解析时沿用接口返回的分类顺序
                }

                // Tabs must be rebuilt before the scroll, because scrollToCurrentCategory targets
                // pages the new adapter creates.
                updateCategoryTabs(categoryList)
                updateCategorySorts(categoryList)
                scrollToCurrentCategory(categoryList)

                sortPopupWindow.itemAdapter.setNewData(categoryList)
            } else {
                needsReload=true
            }
        }

    }

    /**
     * Posts the scroll to the pager so it runs after the adapter change just made has been
     * handled, rather than before the pages exist.
     */
    fun scrollToCurrentCategory(list: List<RadioCategoryInfo>) {
        if (currentCategoryId != -1) {
            list.forEachIndexed { index, category ->
                if (category.categoryId == currentCategoryId) {
                    mBinding.vpLayout.post(ScrollToPageRunnable(this, index))
                }
            }
        }
    }

}
