/*
 * Each banner type gets its own zero-argument function object that holds the banner and the
 * fragment; it is built ahead of time and run later. None does any work when built: the activity
 * or context is looked up only inside invoke(), so requireActivity or requireContext throws
 * IllegalStateException if the fragment is no longer attached by then.
 */
package app.home

import android.content.Intent
import app.cache.SongPlayer
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.discover.JingXuanFragment
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.web.WebActivity

/*
 * What a tap on a featured-feed banner opens, by banner type, once the interstitial is done
 * (app.dispatch3.CallbackDispatcher.OnBannerClick).
 */

/** Type 1: plays the banner's song. */
class BannerSongAction(private val banner: JingXuanInfo.Banner, private val fragment: JingXuanFragment) : () -> Unit {
    override fun invoke() {
        // Plays a one-song list built from the banner, starting at index 0.
        SongPlayer.playSong(fragment.requireActivity(), listOf(SongInfo.convert(banner)), 0)
    }
}

/** Type 2: opens the banner's song list. */
class BannerPlaylistAction(private val banner: JingXuanInfo.Banner, private val fragment: JingXuanFragment) : () -> Unit {
    override fun invoke() {
        PlayListDetailActivity.DetailLauncher.startBySongList(fragment.requireActivity(), banner.songlistId)
    }
}

/** Type 3: opens the banner's album. */
class BannerAlbumAction(private val banner: JingXuanInfo.Banner, private val fragment: JingXuanFragment) : () -> Unit {
    override fun invoke() {
        PlayListDetailActivity.DetailLauncher.startByAlbum(fragment.requireActivity(), banner.albumId, banner.artistId, false)
    }
}

/** Type 4: opens the banner's artist. */
class BannerArtistAction(private val banner: JingXuanInfo.Banner, private val fragment: JingXuanFragment) : () -> Unit {
    override fun invoke() {
        ArtistDetailActivity.Launcher.start(fragment.requireContext(), banner.artistId)
    }
}

/** Type 5: opens the page the banner links to (its intro holds the address). */
class BannerLinkAction(private val banner: JingXuanInfo.Banner, private val fragment: JingXuanFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // The banner's intro string goes into the "url" extra unchanged, with no check of its
        // form.
        context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", banner.intro))
    }
}
