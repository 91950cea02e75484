/*
 * Drives one radio category page inside a parent RadioFragment, whose RadioViewModel all category
 * pages share. Through the shared view model the pages share the categories cache,
 * categoryLiveData, and ownerHash, which records the page instance that last filled the radio
 * player. Stations come from that cache or from the network. showStation picks and displays a
 * station, while loadStations hands the category's list to the shared radio player, claims
 * ownership and saves the categories. Two listeners, registered in initData and initView and
 * removed in onDestroyView, mirror the countdown timer and the player state into the views.
 * onResume retries a failed fetch or does the first load.
 */
package com.dratabex.popmusic.ui.radio

import android.view.View
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.databinding.PlayingRadioBaseBinding
import app.dispatch3.ConstantTagObserver
import app.ui.listeners.LiveDataObserver
import app.listener.PlayerControlClickListener
import app.player.PlayMode
import app.player.PlaybackListener
import playback.PlayerRegistry
import app.util.getFragmentViewModel
import app.util2.TimeUtils
import app.viewmodel.RadioViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.CategoryStationDataInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.service.RadioCountDownService
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RadioCategoryFragment : BaseFragment<PlayingRadioBaseBinding>() {

    /**
     * The cast throws unless the parent is a RadioFragment, and using the parent's scope is what
     * lets sibling pages share one cache.
     */
    val viewModel by lazy {
        getFragmentViewModel(parentFragment as RadioFragment, RadioViewModel::class.java) as RadioViewModel
    }

    /**
     * Becomes true on the first resume without a failure, even if no stations were cached yet, so
     * loadStations(true) runs from onResume at most once per instance.
     */
    private var hasLoaded = false

    /**
     * Set by each fetch result. While it is true, every resume fetches again.
     */
    private var loadFailed = false

    /**
     * True between onResume and onPause. loadStations only starts playback while it is true.
     */
    private var isResumed = false

    /**
     * 传入的缩略图
     */
    private var thumbnailUrl: String? = null

    /**
     * Set by showStation. The countdown listener compares its stationId with the timer's station.
     */
    private var currentStation: RadioStationInfo? = null

    /**
     * 当前电台序号
     */
    var currentStationIndex = -1

    /**
     * 当前分类Id
     */
    var categoryId = -1

    override fun onDestroyView() {
        // Both listeners touch binding, so they are removed before the view goes away.
        MusicApp.radioCountDownService?.removeListener(countDownListener)
        PlayerRegistry.radioPlayer.removeListener(playStateListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // A failed fetch is retried on every resume until one succeeds, and hasLoaded does not
        // change while loads keep failing.
        if (loadFailed) {
            fetchCategoryStations()
        } else {
            if (!hasLoaded) {
                loadStations(true)
            }
            hasLoaded = true
        }
    }

    override fun initData() {
        categoryId = arguments?.getInt("categoryId") ?: -1
        thumbnailUrl = arguments?.getString("thumbnail")
        // An entry that exists but has no stations is fetched again, the same as a missing entry.
        if (viewModel.categories.containsKey(categoryId)) {
            val cachedStations = viewModel.categories[categoryId]
            val stations = cachedStations?.radioStationList
            if (!stations.isNullOrEmpty()) {
                // Fragment.hashCode is per instance, so a match means this same page last filled
                // the player. In that case loadStations has already set categoryLiveData, which
                // the !! relies on. Any other page starts from index 0.
                if (viewModel.ownerHash == hashCode()) {
                    val radioStationList = viewModel.categoryLiveData.value!!.radioStationList
                    showStation(
                        findStationIndex(
                            viewModel.categoryLiveData.value!!.currentStationId,
                            radioStationList
                        )
                    )
                } else {
                    showStation(0)
                }
            } else {
                fetchCategoryStations()
            }
        } else {
            fetchCategoryStations()
        }
        Glide.with(this)
            .load(thumbnailUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.image_radio_preloading)
            .skipMemoryCache(false)
            .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(16f).toInt()))
            .into(binding.ivCategoryCover)
        // If the service is null at this point, this page never receives countdown events.
        MusicApp.radioCountDownService?.addListener(countDownListener)
    }

    override fun initView(view: View) {
        binding.playingAnimView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.ivTimer.setOnClickListener(PlayerControlClickListener(4))
        val radioPlayer = PlayerRegistry.radioPlayer
        radioPlayer.addListener(playStateListener)
    }

    /**
     * onFinish2 and onCancel hide the timer row, while onPause only swaps the icon and leaves the
     * row showing.
     */
    private val countDownListener = object : RadioCountDownService.CountDownListener {
        override fun onFinish2() {
            binding.timerLayout.visibility = View.GONE
        }

        override fun onTick2(millisUntilFinished: Long) {
            binding.tvCountDown.text = TimeUtils.formatMillis(millisUntilFinished)
        }

        override fun onCancel() {
            binding.timerLayout.visibility = View.GONE
        }

        override fun onPause() {
            binding.ivTimer.setImageResource(R.drawable.icon_timeout)
        }

        override fun onStart() {
            val currentStationId = currentStation?.stationId
            val timerStationId = MusicApp.radioCountDownService?.currentStation?.stationId
            // The explicit null checks matter because two null station ids would otherwise compare
            // equal and show the timer on an unrelated page.
            if (currentStation != null && MusicApp.radioCountDownService?.currentStation != null && currentStationId == timerStationId) {
                binding.timerLayout.visibility = View.VISIBLE
                binding.ivTimer.setImageResource(R.drawable.icon_timing)
            }
        }

    }

    val playStateListener = object : PlaybackListener {

        override fun onProgress() {

        }

        override fun onCompletion() {
        }

        override fun onError() {
        }

        override fun onItemChanged() {
        }

        override fun onAttached() {
            binding.playingAnimView.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            // Attaching to the radio player (a page taking it over) cancels the countdown, and the
            // indicators are reset before the state is redrawn.
            MusicApp.radioCountDownService?.cancel()
            val player = PlayerRegistry.getCurrentPlayer()
            val radioPlayer = PlayerRegistry.radioPlayer
            // When another player is current, both indicators stay hidden.
            if (player != radioPlayer) return
            // The branch depends on the order of the play state constants, so reordering them
            // changes what is shown. Ordinals above 2 leave both views hidden.
            when (radioPlayer.playState.ordinal) {
                0 -> {
                    binding.playingAnimView.visibility = View.VISIBLE
                }

                1 -> {
                    binding.playingAnimView.visibility = View.VISIBLE
                    binding.playingAnimView.pauseAnimation()
                }

                2 -> {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }

        override fun onDestroy() {
        }

        override fun onPlayModeChanged(playMode: PlayMode) {
        }

        override fun onPause() {
            // Pausing freezes the animation but leaves it visible.
            binding.playingAnimView.pauseAnimation()
        }

        override fun onStart() {
            binding.playingAnimView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.playingAnimView.playAnimation()
        }

        override fun onLoading() {
            binding.playingAnimView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        }

        override fun onStop() {
            binding.playingAnimView.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
        }

    }

    /**
     * The page must be attached. The listener is registered before the early return, so the page
     * follows the player even when it has no stations yet.
     */
    fun loadStations(forcePlay: Boolean) {
        if (!isAdded) return
        val radioPlayer = PlayerRegistry.radioPlayer
        radioPlayer.addListener(playStateListener)
        val currentCategoryStations = viewModel.categories[categoryId]
        val stationList = currentCategoryStations?.radioStationList
        if (currentCategoryStations == null || stationList.isNullOrEmpty()) return
        // Ownership is claimed before the player is changed, which is how initData later
        // recognises this page as the owner.
        viewModel.ownerHash = hashCode()
        radioPlayer.replacePlaylist(stationList)
        radioPlayer.currentIndex = currentStationIndex
        // The index is read back from the player instead of using currentStationIndex, so whatever
        // value the player keeps after the assignment is the one that plays.
        val index = radioPlayer.currentIndex
        if (isResumed && forcePlay) {
            radioPlayer.playIndex(index)
        } else {
            // A page that is not resumed, or not forced to play, stops the underlying player after
            // swapping in its playlist.
            radioPlayer.player?.stop()
        }
        // categoryLiveData is published after the playlist swap, and initData reads the current
        // station id from it.
        viewModel.categoryLiveData.value = currentCategoryStations
        // 保存当前所选分类
        saveCategories()
    }

    fun saveCategories() {
        val currentCategories = ArrayList<CategoryStationDataInfo>()
        // Exactly one entry, this page's category, ends up flagged as the last current one. Every
        // other entry has its flag cleared.
        viewModel.categories.forEach {
            it.value.isLastCurrentCategory = it.key == categoryId
            currentCategories.add(it.value)
        }
        // 保存下来
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveCategoryList(currentCategories)
        }
    }

    /**
     * Returns the first matching position, and 0 when nothing matches or the list is empty. For
     * ids [5, 9, 12], a target of 9 gives 1 and a target of 7 gives 0.
     */
    private fun findStationIndex(favoriteStationId: Int, stations: List<RadioStationInfo>): Int {
        for ((index, stationInfo) in stations.withIndex()) {
            if (stationInfo.stationId == favoriteStationId) {
                return index
            }
        }
        return 0
    }

    fun showStation(index: Int) {
        if (!isAdded) {
            return
        }
        val currentCategoryStations = viewModel.categories[categoryId]
        val stationList = currentCategoryStations?.radioStationList
        if (currentCategoryStations != null && !stationList.isNullOrEmpty() && isAdded) {
            var playIndex = index
            // An index past the end wraps to the first station, so index 4 with 3 stations shows
            // station 0.
            if (playIndex > stationList.size - 1) {
                playIndex = 0
            }
            currentStationIndex = playIndex
            // 记住用户上一次选定电台
            currentCategoryStations.currentStationId = stationList[playIndex].stationId
            val currentRadioStation = stationList[playIndex]
            this@RadioCategoryFragment.currentStation = currentRadioStation
            // 设置电台名称
            binding.tvStationName.text = currentRadioStation.stationName
            Glide.with(this)
                .load(currentRadioStation.thumbnail)
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_radio_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(16f).toInt()))
                .into(binding.ivStationCover)
        }
    }

    private fun fetchCategoryStations() {
        val apiViewModel = netViewModel
        val apiService = ApiFactory.getApiService()
        val data = apiViewModel.enqueue(apiService.getRadioStations(categoryId))
        // A code other than 1, null data or an empty list all count as a failure, and the next
        // resume retries.
        data.observe(
            this,
            ConstantTagObserver({ resource: Resource<*> ->
                if (resource.code != 1 || resource.data == null) {
                    loadFailed = true
                } else {
                    val stations = (resource.data as ListData<RadioStationInfo>).list
                    if (stations.isNullOrEmpty()) {
                        loadFailed = true
                    } else {
                        loadFailed = false
                        // The index is reset so that showStation below decides it from the fresh
                        // list.
                        currentStationIndex = -1
                        val cachedStations = viewModel.categories[categoryId]
                        val favoriteStationId: Int
                        val defaultIndex: Int
                        // With a cached entry, the previously chosen station is looked up in the
                        // new list and falls back to 0 if it is gone. Without one, the first
                        // station becomes the choice.
                        if (cachedStations != null) {
                            favoriteStationId =
                                cachedStations.currentStationId
                            defaultIndex = findStationIndex(favoriteStationId, stations)
                        } else {
                            favoriteStationId = stations[0].stationId
                            defaultIndex = 0
                        }
                        // Any cached entry is replaced by a new object with its last-current flag
                        // false. saveCategories sets the flag again when this page loads.
                        viewModel.categories[categoryId] = CategoryStationDataInfo(
                            categoryId,
                            stations,
                            favoriteStationId,
                            false
                        )
                        showStation(defaultIndex)
                        // The page that owns the player refreshes the playlist even when it is not
                        // resumed, but in that case the player is stopped rather than restarted.
                        if (isResumed || hashCode() == viewModel.ownerHash) {
                            loadStations(isResumed)
                        }
                        // A station an alarm asked for before these stations came is looked for again.
                        (parentFragment as RadioFragment).requestedStation?.let { LiveDataObserver(7, parentFragment!!).onChanged(it) }
                    }
                }
            }, 27)
        )
    }

    override fun getLayoutId() = R.layout.fragment_radio_category

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
