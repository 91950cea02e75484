/*
 * Lists the user's favorited songs for one type taken from the fragment arguments. initData reads
 * that type, shows loading and calls getFavoritedSongs, with the LiveData observed through a
 * DiscoverObserver wrapping LikeSongsLoadCallback. initView attaches ItemAdapter and sends row,
 * more-button, toolbar and batch-icon clicks to listener objects built with this fragment.
 * updateCount keeps the count text, status view and toolbar in step with the adapter, and onResume
 * reruns it with a full rebind when needsRefresh is true.
 */
package com.dratabex.popmusic.ui.user

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import app.databinding.StatusListBindingBase
import app.dispatch.CallbackDispatcher
import app.cache.ClickHandler
import app.ui.listeners.DiscoverObserver
import app.ui.listeners.LikeSongsLoadCallback
import app.ui.listeners.UserClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util2.TimeUtils

class UserLikeSongFragment : BaseFragment<StatusListBindingBase>(){
    val adapter = ItemAdapter(arrayListOf())
    /**
     * Starts at 1 and is overwritten in initData before the request is made.
     */
    var type:Int=1

    @JvmField
    var songMenuDialog: SongMenuDialogFragment? = null
    var needsRefresh = false

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            adapter.notifyDataSetChanged()
            updateCount()
        }
    }

    override fun initData() {
        // Bundle.getInt yields 0 for a missing key, so type falls back to 1 only when arguments
        // itself is null.
        arguments?.getInt("type").also {
            type = it?:1
        }
        binding.statusView.showLoading()
        val data = netViewModel.enqueue(ApiFactory.getApiService().getFavoritedSongs(type))
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        data.observe(this, DiscoverObserver(0, LikeSongsLoadCallback(this)))
    }

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.apply {
            isAnimationFirstOnly = true
            setOnItemChildClickListener(
                CallbackDispatcher(
                    16,
                    this@UserLikeSongFragment
                )
            )
        }
        binding.toolbar.toolbarLayout.setOnClickListener(
        UserClickListener(0,this))
        binding.toolbar.batchIcon.setOnClickListener(
                ClickHandler(26,this))
    }
    fun updateCount() {
        // Five songs give "(5)".
        binding.toolbar.countText.text = "(${ adapter.data.size})"
        // An empty list shows the empty state and hides the whole toolbar row, including its count
        // and batch icon.
        if (adapter.data.isEmpty()) {
            binding.statusView.showEmpty()
            binding.toolbar.rootLayout.visibility = View.GONE
        } else {
            binding.statusView.showContent()
            binding.toolbar.rootLayout.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_user_like_song
    companion object {
        const val DEFAULT_TYPE = 0
    }
    inner class ItemAdapter(list: ArrayList<SongInfo>) :
        BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_qufen_playlist, list), LoadMoreModule {

        init {
            // The row and its more icon are both registered, so the child-click listener can tell
            // them apart by view id.
            addChildClickViewIds(R.id.ll_item, R.id.iv_more)
        }

        override fun convert(holder: BaseViewHolder, item: SongInfo) {
            val displayItem = item as SongInfo
            // When artistName is empty, the subtitle is only the formatted duration; otherwise it
            // is the artist, a middle dot and the duration. tv_youtube_flag is hidden only for a
            // type 2 song with no artist and a zero duration, and is shown in every other case.
            // tv_num is adapterPosition plus one, so the first row reads 1.
            holder.setText(
                R.id.tv_title,
                displayItem.title
            ).setText(
                R.id.tv_name,
                "${if (TextUtils.isEmpty(displayItem.artistName)) TimeUtils.formatDuration(
                    displayItem.duration
                ) else "${displayItem.artistName} · ${
                    TimeUtils.formatDuration(displayItem.duration)
                }"}"
            ).setGone(
                R.id.tv_youtube_flag,
                (displayItem.type == 2) && TextUtils.isEmpty(displayItem.artistName) && displayItem.duration==0L
            ).setText(R.id.tv_num, "${holder.adapterPosition+1}")
        }
    }
}
