/*
 * Shows the play queue in a list that can be reordered and swiped, and keeps its play-mode label
 * in step with the player. initView picks which player's playlist backs the adapter from the
 * "type" argument, wires the drag, click and clear actions, and shows either the empty state or
 * the content. initData registers playerListener on the current player and onDestroy removes it.
 * The listener forwards only mode changes, to updatePlayMode, which initView also calls once with
 * the current mode. ItemAdapter highlights the row whose item hash matches the player's current
 * item.
 */
package com.dratabex.popmusic.ui.play

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.databinding.PlayQueuedBinding
import app.util.setThrottledClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import app.player.PlayMode
import app.player.PlaybackListener
import playback.PlayerRegistry
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kh.QueueItemTouchListener
import app.dispatch3.CallbackDispatcher
import com.chad.library.adapter.base.module.DraggableModule
import app.listener.PlayModeClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.clicks.PlayQueuedClearDataAction

class PlayQueuedFragment : BaseFragment<PlayQueuedBinding>() {

    /**
     * Assigned in initView only when type is 1 or 2; being lateinit, any other type leaves it
     * unset, and the first access to it throws.
     */
    lateinit var itemAdapter: ItemAdapter
    /**
     * Read from the "type" argument: 1 selects the youtubePlayer playlist, 2 the localSongPlayer
     * playlist.
     */
    var type: Int = 0

    override fun onDestroy() {
        // Removes the listener from whichever player is current now, which is the same object
        // initData registered on only if the current player hasn't changed.
        PlayerRegistry.getCurrentPlayer()?.removeListener(this.playerListener)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_queued
    }
    override fun initData() {
        PlayerRegistry.getCurrentPlayer()?.addListener(this.playerListener)
    }


    override fun initView(view: View) {
        // The !! throws if the fragment has no arguments; a missing "type" key yields 0, which
        // matches neither branch below.
        type = arguments?.getInt("type")!!
        if (type == 1) {
            // The adapter's data is the list returned by the player's playlist property.
            itemAdapter = ItemAdapter(PlayerRegistry.youtubePlayer.playlist)
        }
        if (type == 2) {
            itemAdapter = ItemAdapter(PlayerRegistry.localSongPlayer.playlist)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemAdapter
        // Enable drag and swipe in the queue list
        itemAdapter.draggableModule.isDragEnabled = true
        itemAdapter.draggableModule.isSwipeEnabled = true
        itemAdapter.draggableModule.itemTouchHelperCallback.dragMoveFlags = 3
        itemAdapter.draggableModule.itemTouchHelperCallback.swipeMoveFlags = 48
        // With long-press dragging off, a drag starts from the iv_drop view set as the toggle on
        // the next line.
        itemAdapter.draggableModule.isDragOnLongPressEnabled = false
        itemAdapter.draggableModule.toggleViewId = R.id.iv_drop

        itemAdapter.draggableModule.setOnItemDragListener(QueueItemTouchListener())

        itemAdapter.setOnItemClickListener(CallbackDispatcher(6, this))

        binding.playModeLayout.setOnClickListener(PlayModeClickListener(3))
        binding.ivDelete.setThrottledClickListener(PlayQueuedClearDataAction(this))

        // The empty state is chosen once, from the data size at view creation, and the empty
        // view's text is replaced with the queue message.
        if (itemAdapter.data.isEmpty()) {
            binding.stateLayout.showEmpty()
            val stateUI1: View = binding.stateLayout.findViewById(R.id.tv_empty)
            ( stateUI1 as TextView).text=getString(R.string.play_queued_no_song)
        } else {
            binding.stateLayout.showContent()
        }
        // Passes null when no player is current; updatePlayMode ignores null, so the layout's
        // default icon and text stay.
        updatePlayMode(PlayerRegistry.getCurrentPlayer()?.playMode)
    }
    inner class ItemAdapter(data: MutableList<SongInfo>) :
        BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_play_queued, data),
        DraggableModule {
        /**
         * Rows are recycled, so visibility is set on every bind: type 2 items show iv_cover_music
         * and its playing frame, and type 1 items show iv_cover, fl_cover_playing and
         * tv_youtube_flag. For any other type nothing is hidden, neither branch runs, and no cover
         * is loaded.
         */
        override fun convert(holder: BaseViewHolder, item: SongInfo) {
            holder.setText(R.id.tv_title, item!!.title)
                .setText(R.id.tv_name, item!!.artistName)
                .setGone(R.id.tv_youtube_flag, item.type == 2)
                .setGone(R.id.iv_cover, item.type == 2)
                .setGone(R.id.iv_cover_music, item.type == 1)
                .setGone(R.id.fl_cover_playing, item.type == 2)
                .setGone(R.id.fl_cover_music_playing, item.type == 1)

            if (item.type == 2) {

                // Highlight the item that is currently playing
                val isPlaying =
                    PlayerRegistry.getCurrentPlayer()?.currentItem.hashCode() == item.hashCode()


                    // Matching compares hashCode with the player's currentItem, and with no
                    // current player the left side is the hash of null, 0. Non-matching rows get
                    // the playing frame hidden and their background cleared with resource 0.
                    holder.setGone(R.id.fl_cover_music_playing, !isPlaying)
                        .setBackgroundResource(
                            R.id.ll_item,
                            if (isPlaying) com.dratabex.cnmusic.R.drawable.shape_item_playing_bg else 0
                        )

                // DATA caches the downloaded source on disk; the cover is center-cropped and
                // rounded by 4 dp converted to pixels, and it cross-fades in over the placeholder.
                Glide.with(context).load(item.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(com.dratabex.cnmusic.R.drawable.image_song_list_preloading).diskCacheStrategy(
                        DiskCacheStrategy.DATA
                    ).skipMemoryCache(false)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ApiFactory.dp2px(4.0F).toInt())
                    ).into(holder.getView<ImageView>(R.id.iv_cover_music))

            } else if (item.type == 1) {


                val isPlaying =
                    PlayerRegistry.getCurrentPlayer()?.currentItem.hashCode() == item.hashCode()



                // Same highlight rule as the type 2 branch, applied to the fl_cover_playing frame.
                holder.setGone(R.id.fl_cover_playing, !isPlaying)
                    .setBackgroundResource(
                        R.id.ll_item,
                        if (isPlaying) com.dratabex.cnmusic.R.drawable.shape_item_playing_bg else 0
                    )

                Glide.with(context).load(item.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(com.dratabex.cnmusic.R.drawable.image_video_cover_preloading).diskCacheStrategy(
                        DiskCacheStrategy.DATA
                    ).skipMemoryCache(false)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ApiFactory.dp2px(4.0F).toInt())
                    ).into(holder.getView<ImageView>(R.id.iv_cover))

            }
        }
    }

    /**
     * Every callback except onPlayModeChanged does nothing.
     */
    val playerListener: PlaybackListener = object : PlaybackListener {
        override fun onPlayModeChanged(mode: PlayMode) {
            updatePlayMode(mode)
        }

        override fun onDestroy() = Unit
        override fun onLoading() = Unit
        override fun onProgress() = Unit
        override fun onError() = Unit

        override fun onStop() = Unit
        override fun onAttached() = Unit
        override fun onCompletion() = Unit
        override fun onStart() = Unit

        override fun onItemChanged() = Unit


        override fun onPause() = Unit
    }

    /**
     * Maps NORMAL, RANDOM and SINGLE each to an icon and a label; null or any other mode leaves
     * both views unchanged.
     */
    fun updatePlayMode(mode: PlayMode?) {
        when (mode) {
            PlayMode.NORMAL -> {
                binding.ivPlayMode.setImageResource(com.dratabex.cnmusic.R.drawable.icon_play_order)
                binding.tvPlayMode.text = getString(com.dratabex.cnmusic.R.string.play_model_order)
            }

            PlayMode.RANDOM -> {
                binding.ivPlayMode.setImageResource(com.dratabex.cnmusic.R.drawable.icon_shuffle_playback)
                binding.tvPlayMode.text = getString(com.dratabex.cnmusic.R.string.play_model_random)
            }

            PlayMode.SINGLE -> {
                binding.ivPlayMode.setImageResource(com.dratabex.cnmusic.R.drawable.icon_play_single_cycle)
                binding.tvPlayMode.text = getString(com.dratabex.cnmusic.R.string.play_model_single)
            }

            else -> Unit
        }
    }


}
