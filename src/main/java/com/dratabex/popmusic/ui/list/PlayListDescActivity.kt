/*
 * Shows the description of either a song list or an album, taken from a serializable extra in the
 * launch intent. The title, subtitle, intro text and rounded cover are filled from whichever
 * object is present, and the back icon closes the screen.
 */
package com.dratabex.popmusic.ui.list

import android.view.View
import android.view.ViewGroup
import app.api.ApiFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.ListItemBaseBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PlayListDescActivity : BaseActivity<ListItemBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_playlist_desc
    }

    override fun getContentContainer(): ViewGroup {
        return binding.flContainer
    }

    /**
     * Hands the title root to the base class as this screen's status bar view.
     */
    override fun getStatusBarView(): View? {
        return binding.commonTitle.llTitleRoot
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun initView() {
        // Both casts are nullable, so a missing extra gives null rather than an exception.
        val songListInfo = intent?.getSerializableExtra("songListInfo") as SongListInfo?
        val albumInfo = intent?.getSerializableExtra("albumInfo") as AlbumInfo?
        if (songListInfo != null) {
            // The title string depends on the branch: playlist_desc here, album_desc for an album.
            binding.commonTitle.titleText.text = getString(R.string.playlist_desc)
            binding.tvSubtitle.text = songListInfo.title
            binding.tvName.text = songListInfo.intro
            // Both branches load the cover the same way: disk-cached source data, a placeholder, a
            // crossfade, and center-crop followed by 16 dp rounded corners.
            Glide.with(this).load(songListInfo.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .placeholder(R.drawable.image_song_list_preloading)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dp(16f).toInt()))
                .into(binding.ivCover)
        }
        // This check does not depend on the one above. If both extras are set, the album's values
        // overwrite the song list's; if neither is set, the views keep their layout defaults.
        if (albumInfo != null) {
            binding.commonTitle.titleText.text = getString(R.string.album_desc)
            binding.tvSubtitle.text = albumInfo.albumName
            binding.tvName.text = albumInfo.intro
            Glide.with(this).load(albumInfo.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .placeholder(R.drawable.image_song_list_preloading)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dp(16f).toInt()))
                .into(binding.ivCover)
        }
    }

    override fun initData() {
        binding.commonTitle.backIcon.setOnClickListener { finish() }
    }
}
