/*
 * The success callback for the artist request. It stores the artist on the activity, then loads
 * two images through one Glide helper. Finally it sets the texts and the subscribe state.
 */
package listener

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity

/**
 * Fills the artist page's header from the loaded artist: the round avatar over the cover, the name
 * (also in the title bar), the intro and the subscribe buttons. Only code 1 is handled.
 */
class ArtistInfoCallback(
    private val activity: ArtistDetailActivity
) : (Resource<ArtistInfo>) -> Unit {
    override fun invoke(resource: Resource<ArtistInfo>) {
        if (resource.code != 1) return
        // A code of 1 is assumed to carry data; a null here throws.
        val info = resource.data!!
        // Stored first because the subscribe toggle and the description click do nothing until it
        // is set, and updateSubscribeState runs after it.
        activity.artistInfo = info
        val binding = activity.mBinding
        load(info.avatar, binding.avatarImage, true)
        load(info.thumbnail, binding.thumbnailImage, false)
        binding.nameText.text = info.name
        binding.titleBarText.text = info.name
        binding.descText.text = info.intro
        ArtistDetailActivity.updateSubscribeState(activity)
    }

    private fun load(url: String?, view: ImageView, circle: Boolean) {
        // Each image cross-fades in, keeps its source data in the disk cache and uses the memory
        // cache. A circle crop rounds the avatar, and a centre crop fills the cover.
        Glide.with(activity).load(url).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
            .transform(if (circle) CircleCrop() else CenterCrop())
            .into(view)
    }
}
