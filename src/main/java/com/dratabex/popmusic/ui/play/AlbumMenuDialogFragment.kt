/*
 * Shows a menu for one album at the bottom of the screen. initData reads a Serializable
 * "albumInfo" and a "hideArtistDetail" flag from the fragment arguments. It fills in the album and
 * artist names, loads the thumbnail with Glide and hands the album to the data binding. initView
 * hides the whole menu-list section while menuItems is empty. It also wires the artist-detail,
 * collect and share items to listener objects that each get an int and this fragment, and the
 * cancel button dismisses the dialog.
 */
package com.dratabex.popmusic.ui.play

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import app.databinding.AlbumItemBaseBinding
import app.cache.ClickHandler
import app.ui.click.ClickDispatcher
import app.ui.listener.ViewActionListener
import app.api.ApiFactory

class AlbumMenuDialogFragment: BasePlaylistMenuDialogFragment<AlbumItemBaseBinding>() {

    /**
     * Stays null when there are no arguments or the "albumInfo" key is missing.
     */
    @JvmField
    var albumInfo: AlbumInfo? = null
    private val menuItems: ArrayList<Any> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_album_menu
    }

    override fun initData() {
        albumInfo = arguments?.getSerializable("albumInfo") as AlbumInfo?
        if(arguments?.getBoolean("hideArtistDetail") == true){
            binding.artistDetailItem.visibility = View.GONE
        }
        // The delete entry is always hidden in this menu.
        binding.deleteItem.visibility = View.GONE
        binding.albumNameText.text = albumInfo?.albumName
        binding.artistNameText.text = albumInfo?.artistName
        // The thumbnail is cropped to the center first, then given corners with a 4dp radius
        // converted to pixels, and it fades in over the placeholder.
        Glide.with(requireContext())
            .load(albumInfo?.thumbnail)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.image_mp3_preloading)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(4f).toInt()))
            .into(binding.coverImage)
        binding.setAlbumInfo(albumInfo)
    }

    override fun initView(view: View) {
        // The title, both divider lines and the list are hidden together, so no empty frame is
        // left.
        if(menuItems.isEmpty()){
            binding.menuTitle.visibility = View.GONE
            binding.menuTopLine.visibility = View.GONE
            binding.menuList.visibility = View.GONE
            binding.menuBottomLine.visibility = View.GONE
        }
        binding.artistDetailItem.setOnClickListener(ViewActionListener(13, this))
        binding.collectItem.setOnClickListener(ClickHandler(15, this))
        binding.shareItem.setOnClickListener(ClickDispatcher(15, this))
        binding.cancelButton.setOnClickListener { dismiss() }
    }

}
