/*
 * Fills the song-list detail screen once the song-list info request succeeds. It stores the list
 * on the activity, asks the activity to load its songs, then writes title, intro and cover into
 * the detail binding. Any non-1 code only shows the server message.
 */
package app.ui.playlist

import android.text.TextUtils
import app.api.ApiFactory
import app.databinding.AbstractDetailBinding
import app.util.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class SongListInfoLoader(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<SongListInfo>
        if (resource.code == 1) {
            // The list is stored before loadSongs and before any later favorite or share action,
            // because those handlers read activity.songList.
            activity.songList = resource.data
            activity.loadSongs()
            val binding = activity.binding as AbstractDetailBinding
            binding.titleText.text = resource.data?.title
            binding.titleBarText.text = resource.data?.title
            // A null or empty intro shows the playlist_no_desc string.
            binding.introText.text =
                if (TextUtils.isEmpty(resource.data?.intro)) activity.getString(R.string.playlist_no_desc) else resource.data?.intro
            // The cover cross-fades in over a placeholder, and the disk cache stores the source
            // data. It is center-cropped first, then its corners are rounded by 8 dp in pixels.
            Glide.with(activity).load(resource.data?.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.image_genre_preloading)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transform(
                    CenterCrop(),
                    RoundedCorners(ApiFactory.dpToPx(8))
                ).into(binding.coverImage)
        } else {
            showToast(resource.msg)
        }
    }
}
