/*
 * Shows the avatar, name and intro of an ArtistInfo passed in the launching intent, and sets up
 * the toolbar's back button and title.
 */
package com.dratabex.popmusic.ui.artist

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.AbstractDetailBinding2
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.cache.ClickHandler
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ArtistDescActivity : BaseActivity<AbstractDetailBinding2>() {

    override fun getContentContainer(): ViewGroup {
        return mBinding.flYtbContainer
    }

    override fun initView() {

        // The intent must carry a Serializable ArtistInfo under artist_info; if it is absent, the
        // cast to a non-null type throws.
        val artistInfo = intent.getSerializableExtra("artist_info") as ArtistInfo
        Glide.with(this).load(artistInfo.avatar).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
            .transform(CenterCrop(), CircleCrop())
            .into(mBinding.imageView)

        mBinding.subtitleText.text = artistInfo.name
        mBinding.titleText.text = artistInfo.intro
    }

    override fun initData() {
        // toolbarInclude is asserted non-null, so the layout must include the toolbar.
        mBinding.toolbarInclude!!.backImage.setOnClickListener(ClickHandler(1, this))
        mBinding.toolbarInclude!!.titleText.text = getString(R.string.artist_desc)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_artist_desc
    }
}
