/*
 * Fills the album detail screen once the album-info request succeeds. It stores the album on the
 * activity, starts the pager and requests the album's songs through PlayListSongsLoader. It then
 * writes title, intro, release date and cover into the detail binding. Any non-1 code only shows
 * the server message.
 */
package app.ui.playlist

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import app.api.ApiFactory
import app.databinding.AbstractDetailBinding
import app.dispatch3.ConstantTagObserver
import app.util.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class PlayListDetailLoader(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<AlbumInfo>
        if (resource.code == 1) {
            // The album is stored before the song query so PlayListSongsLoader can copy the first
            // song's type onto it, and so the favorite and share actions can read it.
            activity.album = resource.data
            // The pager is put into refresh before querySongs, so the later onDataLoaded or
            // finishLoading call from PlayListSongsLoader ends this refresh.
            activity.pager.startRefresh()
            // The query uses the activity's artistId and albumId, and its result goes to
            // PlayListSongsLoader.
            activity.netViewModel.querySongs(
                2,
                activity.artistId,
                activity.albumId,
                null,
                null
            ).observe(activity, ConstantTagObserver(PlayListSongsLoader(activity), 17))
            val binding = activity.binding as AbstractDetailBinding
            binding.titleText.text = resource.data?.albumName
            binding.titleBarText.text = resource.data?.albumName
            // A null or empty intro shows the playlist_no_artist_info string instead of a blank
            // area.
            binding.introText.text =
                (if (TextUtils.isEmpty(resource.data?.intro)) activity.getString(R.string.playlist_no_artist_info) else resource.data?.intro)
            val publishData = resource.data?.releaseDate
            // Both branches set visibility, so the date row never keeps the state left by an
            // earlier response. A missing or empty date hides the row entirely.
            if (publishData == null || publishData.isEmpty()) {
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = View.VISIBLE
                binding.timeText.text = publishData
            }
            // The cover cross-fades in over a placeholder, and the disk cache stores the source
            // data. Transforms run in the order given: the image is center-cropped first, then its
            // corners are rounded by 8 dp converted to pixels.
            Glide.with(activity).load(resource.data?.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.image_genre_preloading)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transform(
                    CenterCrop(),
                    RoundedCorners(ApiFactory.dpToPx(8))
                ).into(binding.coverImage)
        } else {
            // Songs are not queried when the album request fails.
            showToast(resource.msg)
        }
    }
}
