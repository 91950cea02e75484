/*
 * Shows a playlist's cover, name and description for editing, filled from the PlaylistInfo passed
 * in the intent. initView reads that extra and fills the views once. initData hands the editable
 * rows and an activity result launcher to listener objects that receive this activity. onResume
 * fetches the list detail again on every return, and onDestroy releases the launcher.
 */
package com.dratabex.popmusic.ui.user

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.callback.MultiCallback
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.PlaylistEditBindingBase
import app.api.ApiFactory
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.cache.ClickHandler
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.listeners.LiveDataObserver
import app.ui.listeners.PlaylistEditClickListener
import app.ui.listeners.PlaylistInfoLoadHandler
import app.ui.listeners.UserClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class UserPlaylistEditActivity : BaseActivity<PlaylistEditBindingBase>() {

    @JvmField
    var playlistInfo: PlaylistInfo? = null
    /**
     * Stays -1 until initView copies the id out of playlistInfo.
     */
    var songlistId: Int? = -1
    var editLauncher: ActivityResultLauncher<Intent>? = null

    override fun getContentContainer(): ViewGroup?
        = binding.layoutContent

    override fun initView() {
        // The extra is required: the non-null cast throws if it is absent, and the next line
        // dereferences the result with !!.
        playlistInfo = intent?.getSerializableExtra("playlistInfo") as PlaylistInfo
        songlistId = playlistInfo!!.songlistId
        bindPlaylistInfo()
    }

    fun bindPlaylistInfo() {
        // A null or empty thumbnail skips the load, so the cover view keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(playlistInfo?.thumbnail)) {
            Glide.with(this).load(playlistInfo?.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.icon_my_cover_default)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8f).toInt()))
                .into(binding.ivCover)
        }
        binding.tvName.text = playlistInfo?.title
        // A null or empty intro shows the no-description string instead.
        binding.tvDesc.text = if (TextUtils.isEmpty(playlistInfo?.intro))
            getString(R.string.playlist_no_desc) else playlistInfo?.intro
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = getString(R.string.playlist_edit)
        binding.titleBar.btnBack.setOnClickListener(PlaylistEditClickListener(this, 0))
        // Registration has to happen before the activity is started, so it belongs with setup
        // rather than in a later callback such as onResume.
        editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(9, this))
        binding.llCover.setOnClickListener(ClickHandler(28, this))
        binding.llName.setOnClickListener(PlaylistEditClickListener(this, 1))
        binding.llDesc.setOnClickListener(UserClickListener(3, this))
    }

    override fun onResume() {
        super.onResume()
        if (playlistInfo != null) {
            // Uses the songlistId that initView copied, and runs again each time the screen
            // resumes.
            getNetViewModel().getUserSongListDetail(songlistId)
                .observe(this, LiveDataObserver(3, PlaylistInfoLoadHandler(this)))
        }
    }

    override fun onDestroy() {
        if (editLauncher != null) {
            // Unregistering before super.onDestroy drops the launcher's callback together with the
            // activity.
            editLauncher!!.unregister()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_playlist_edit
    }

    companion object {
        const val DEFAULT_TYPE = 0

    }
}
