/*
 * Shows a menu dialog for one playlist passed in the "songListInfo" argument. initData reads it,
 * binds it to the layout and fills the title and a cover rounded by 4 dp through Glide. initView
 * hides the play, share, edit and delete rows while menuItems is empty, and hands the cancel and
 * save buttons to handler classes with this fragment.
 */
package com.dratabex.popmusic.ui.play

import android.view.View
import app.api.ApiFactory
import app.ui.listener.ViewActionListener
import app.databinding.PlaylistMenuDialogFragmentBinding
import com.bumptech.glide.Glide
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import app.cache.ClickHandler
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PlaylistMenuDialogFragment : BasePlaylistMenuDialogFragment<PlaylistMenuDialogFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_playlist_menu
    }

    override fun initData() {
        // A missing argument leaves songListInfo null; the title and cover calls below use safe
        // calls on it.
        songListInfo = arguments?.getSerializable("songListInfo") as SongListInfo?

        binding.songListInfo = songListInfo
        binding.tvTitle.text=songListInfo?.title
        Glide.with(requireContext()).load(songListInfo?.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(
                DiskCacheStrategy.DATA
            ).placeholder(com.dratabex.cnmusic.R.drawable.image_mp3_preloading).skipMemoryCache(false)
            .transform(
                CenterCrop(),
                RoundedCorners(ApiFactory.dp2px(4.0F).toInt())
            ).into(binding.ivCover)
    }
    @JvmField var songListInfo: SongListInfo? = null
    val menuItems: ArrayList<Any> = ArrayList<Any>()
    override fun initView(view: View) {
        // The four rows stay visible only if menuItems already holds entries when the view is set
        // up.
        if (menuItems.isEmpty()) {
            binding.itemPlay.visibility = View.GONE
            binding.itemShare.visibility = View.GONE
            binding.itemEdit.visibility = View.GONE
            binding.itemDelete.visibility = View.GONE
        }

        binding.btnCancel.setOnClickListener(ClickHandler(17, this))
        binding.btnSave.setOnClickListener(ViewActionListener(15, this))
    }



}
