package com.dratabex.popmusic.ui.play

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.api.ApiFactory
import app.clicks.SongMenuArtistClickListener
import app.clicks.SongMenuClickListener
import app.databinding.SongBaseBinding
import app.ui.listener.ViewActionListener
import app.util2.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo

class SongMenuDialogFragment : BasePlaylistMenuDialogFragment<SongBaseBinding>() {
    @JvmField var songInfo: SongInfo? = null
    @JvmField var scope: Int = DEFAULT_VALUE

    override fun initData() {
        // The result is null when there are no arguments. A value of another type makes the cast
        // throw.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        scope = arguments?.getInt("scope") ?: DEFAULT_VALUE
        // The flag is null when there are no arguments, and only an explicit true hides the artist
        // row.
        val hideArtistDetail = arguments?.getBoolean("hideArtistDetail")
        // When songInfo is null, the comparison with 0 is false, so the artist and album rows stay
        // visible.
        if (songInfo?.artistId == 0 || hideArtistDetail == true) {
            binding.artistItem.visibility = View.GONE
        }
        if (songInfo?.albumId == 0) {
            binding.albumItem.visibility = View.GONE
        }
        // Only types 1 and 2 change the tags and covers. Any other type, or a null song, leaves
        // these views as the layout inflated them.
        when (songInfo?.type) {
            2 -> {
                binding.videoTag.visibility = View.GONE
                binding.ivCoverMusic.visibility = View.VISIBLE
                binding.ivCoverVideo.visibility = View.GONE
            }

            1 -> {
                binding.videoTag.visibility = View.VISIBLE
                binding.ivCoverVideo.visibility = View.VISIBLE
                binding.ivCoverMusic.visibility = View.GONE
            }
        }
        binding.tvTitle.text = songInfo?.title
        if (songInfo != null) {
            // With an artist the line reads "artist · duration", where the duration is formatted
            // by TimeUtils. With an empty or null artist name it shows only the duration.
            binding.tvInfo.text =
                if (TextUtils.isEmpty(songInfo!!.artistName)) TimeUtils.formatDuration(songInfo!!.duration)
                else songInfo?.artistName + " · " + TimeUtils.formatDuration(songInfo!!.duration)
        }
        // Every type except 1, null included, loads into the music cover with the music
        // placeholder, even though type 2 is the only one that makes that view visible.
        val cover = when (songInfo?.type) {
            1 -> binding.ivCoverVideo
            else -> binding.ivCoverMusic
        }
        val placeholder = when (songInfo?.type) {
            1 -> R.drawable.image_video_cover_preloading
            else -> R.drawable.image_cover_preloading
        }
        // The corner radius is given as 4dp and converted to pixels, so the rounding looks the
        // same on every screen density.
        Glide.with(requireContext())
            .load(songInfo?.thumbnail)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholder)
            .skipMemoryCache(false)
            .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(4f).toInt()))
            .into(cover)
    }

    override fun initView(view: View) {
        binding.artistItem.setOnClickListener(SongMenuArtistClickListener(this, 0))
        binding.addToPlaylistItem.setOnClickListener(SongMenuClickListener(this, 0))
        binding.reportItem.setOnClickListener(ViewActionListener(16, this))
        binding.playNextItem.setOnClickListener(SongMenuArtistClickListener(this, 1))
        binding.shareItem.setOnClickListener(SongMenuClickListener(this, 1))
    }

    override fun getLayoutId() = R.layout.dialog_fragment_song_menu

    /**
     * The keys put here must match the ones initData reads. A fragment created without this
     * factory has no arguments and shows an empty menu.
     */
    object SongMenuFactory {
        fun newInstance(
            songInfo: SongInfo,
            scope: Int,
            hideArtistDetail: Boolean
        ): SongMenuDialogFragment {
            val songMenuDialogFragment = SongMenuDialogFragment()
            val data = Bundle()
            data.putSerializable("songInfo", songInfo)
            data.putInt("scope", scope)
            data.putBoolean("hideArtistDetail", hideArtistDetail)
            songMenuDialogFragment.arguments = data
            return songMenuDialogFragment
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
