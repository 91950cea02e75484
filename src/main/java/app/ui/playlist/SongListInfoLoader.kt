package app.ui.playlist

import android.text.TextUtils
import app.api.ApiFactory
import app.databinding.AbstractDetailBinding
import app.util.showToast
import com.bumptech.glide.Glide
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

/**
 * Handles song-list details; code 1 stores the list and loads its songs, otherwise the server
 * message is shown.
 */
class SongListInfoLoader(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<SongListInfo>
        if (resource.code == 1) {
            activity.songList = resource.data
            activity.loadSongs()
            val binding = activity.binding as AbstractDetailBinding
            binding.titleText.text = resource.data?.title
            binding.titleBarText.text = resource.data?.title
            binding.introText.text =
                if (TextUtils.isEmpty(resource.data?.intro)) activity.getString(R.string.playlist_no_desc) else resource.data?.intro
            // Same cover load as the album screen, with 8 dp converted to pixels.
            Glide.c(activity).h(activity).l(resource.data?.thumbnail)
                .E(s2.d.c()).i(R.drawable.image_genre_preloading)
                .d(j2.l.c).q(false).u(
                    q2.h_2(),
                    q2.x_2(ApiFactory.dpToPx(8))
                ).A(binding.coverImage)
        } else {
            showToast(resource.msg)
        }
    }
}
