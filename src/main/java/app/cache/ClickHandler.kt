/*
 * Routes a click to one of many screen actions, choosing the action by the integer kind and
 * casting target to the type that action expects. A caller builds ClickHandler with a kind and the
 * matching screen, dialog, fragment or lambda, so the two must agree or the cast throws
 * ClassCastException. Actions range from closing screens and reloading lists to sharing text and
 * toggling favorites over the network, with results observed against the target's lifecycle. Other
 * actions save radio alarms to the local database, pick images, save playlist edits, and hand song
 * lists to the batch screen through WeakCache.
 */
package app.cache

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.batch.BatchScope
import app.clicks.AlbumFavoriteAddCallback
import app.clicks.AlbumFavoriteRemoveCallback
import app.clicks.PlaylistMenuFavoriteAddCallback
import app.clicks.PlaylistMenuFavoriteRemoveCallback
import account.AppHolder
import app.dispatch3.ConstantTagObserver
import app.listener.AlbumMenuDialog
import app.listener.CreatePlaylistDialog
import app.ui.listeners.DiscoverObserver
import app.ui.listeners.PlaylistInfoSaveHandler
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.artist.ArtistDescActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.artist.ArtistSongFragment
import com.dratabex.popmusic.ui.batch.BaseBatchActivity
import com.dratabex.popmusic.ui.batch.BatchSongListActivity
import com.dratabex.popmusic.ui.custom.HomeBackDialogFragment
import com.dratabex.popmusic.ui.custom.MusicCommentDialog
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.discover.DiscoverFragment
import com.dratabex.popmusic.ui.list.NewSongAndAlbumActivity
import com.dratabex.popmusic.ui.list.NewSongFragment
import com.dratabex.popmusic.ui.list.PlayListActivity
import com.dratabex.popmusic.ui.list.TvListActivity
import com.dratabex.popmusic.ui.login.LoginActivity
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment
import com.dratabex.popmusic.ui.radio.RadioClockActivity
import com.dratabex.popmusic.ui.radio.RadioClockListActivity
import com.dratabex.popmusic.ui.radio.RadioCountdownListActivity
import com.dratabex.popmusic.ui.radio.RadioListDialog
import com.dratabex.popmusic.ui.search.SearchActivity
import com.dratabex.popmusic.ui.search.YtbSearchFragment
import com.dratabex.popmusic.ui.setting.AboutUsActivity
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity
import com.dratabex.popmusic.ui.user.UserLikeSongFragment
import com.dratabex.popmusic.ui.user.UserPlaylistActivity
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity
import com.dratabex.popmusic.ui.user.UserPlaylistEditInfoActivity
import com.google.common.base.Joiner
import com.google.gson.Gson

/**
 * Kind picks the branch in onClick; any kind outside 0 to 28 falls to the else branch, which
 * expects a UserPlaylistEditInfoActivity.
 */
class ClickHandler(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // A null target is allowed here, and the safe call then skips the invoke; a non-null
            // target that is not a no-argument function throws on the cast.
            0 -> (target as (() -> Unit)?)?.invoke()
            1 -> (target as ArtistDescActivity).finish()
            2 -> {
                (target as ArtistDetailActivity).let {
                    val text = it.getString(R.string.login_slogan) +
                            "\nhttps://play.google.com/store/apps/details?id=com.dratabex.cnmusic"
                    // Shares the slogan plus the store listing as plain text; the chooser wrapper
                    // lets the user pick the receiving app on each click.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    it.startActivity(Intent.createChooser(intent, "Share"))
                }
            }
            3 -> (target as ArtistSongFragment).loadSongs()
            4 -> {
                val d = target as AlbumMenuDialog
                // The album action runs only when the permission check passes for the dialog's
                // context; a null onSetAlbum makes the click do nothing.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), d.context)) {
                    d.onSetAlbum?.invoke()
                }
            }
            5 -> (target as CreatePlaylistDialog).dismiss()
            6 -> {
                (target as HomeBackDialogFragment).let {
                    it.dismiss()
                    // The dialog is dismissed first, then moveTaskToBack(true) sends the whole
                    // task to the background instead of finishing the activity, so the app keeps
                    // its state.
                    it.requireActivity().moveTaskToBack(true)
                }
            }
            7 -> (target as MusicCommentDialog).loadComments()
            8 -> {
                (target as ArtistListFragment).let {
                    it.binding.recyclerView.stopScroll()
                    // Halts any running scroll, then jumps to the first item without animation;
                    // the layout manager must be a LinearLayoutManager or the cast throws.
                    val layoutManager = it.binding.recyclerView.layoutManager
                    (layoutManager as LinearLayoutManager).scrollToPosition(0)
                }
            }
            9 -> (target as DiscoverFragment).loadColumns()
            10 -> (target as NewSongAndAlbumActivity).finish()
            11 -> {
                (target as NewSongFragment).let {
                    SongPlayer.playAll(it.requireActivity(), it.adapter.data, true)
                }
            }
            12 -> (target as PlayListActivity).finish()
            13 -> (target as TvListActivity).loadSongs()
            14 -> (target as LoginActivity).finish()
            15 -> {
                val d = target as AlbumMenuDialogFragment
                // The favorite state picks the request: 0 sends favoriteAlbum, 1 sends
                // removeFavoriteAlbums, and any other value, including a null albumInfo, sends
                // nothing. Each result is observed with the dialog as lifecycle owner, and the
                // callback receives the dialog.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), d.requireContext())) {
                    if (d.albumInfo?.isFavorited == 0) {
                        d.getNetViewModel().enqueue(ApiFactory.getApiService().favoriteAlbum(d.albumInfo?.albumId))
                            .observe(d, ConstantTagObserver(AlbumFavoriteAddCallback(d), 20))
                    }
                    if (d.albumInfo?.isFavorited == 1) {
                        // Concatenating with an empty string turns the id into the string form the
                        // removal call takes, so id 42 becomes "42".
                        d.getNetViewModel().enqueue(ApiFactory.getApiService().removeFavoriteAlbums("" + d.albumInfo?.albumId))
                            .observe(d, ConstantTagObserver(AlbumFavoriteRemoveCallback(d), 16))
                    }
                }
            }
            16 -> (target as PlayDetailActivity).onBackPressed()
            17 -> {
                val d = target as PlaylistMenuDialogFragment
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), d.requireContext())) {
                    // Unlike the album branch, any value other than 0, including a null
                    // songListInfo, takes the removal path.
                    if (d.songListInfo?.isFavorited == 0) {
                        d.getNetViewModel().enqueue(ApiFactory.getApiService().favoriteSongList(d.songListInfo?.songlistId)).observe(
                            d,
                            ConstantTagObserver(PlaylistMenuFavoriteAddCallback(d), 26))
                    } else {
                        d.getNetViewModel().removeFavoriteSongLists("" + d.songListInfo?.songlistId)
                            .observe(d, ConstantTagObserver(PlaylistMenuFavoriteRemoveCallback(d), 21))
                    }
                }
            }
            18 -> {
                val d = target as RadioClockActivity
                // Nothing is saved when station info is missing. With no existing clockDB, a new
                // row gets 0, the current user's uid, the station serialized to JSON, the chosen
                // time, the repeat days joined by commas (days 1, 3 and 5 become "1,3,5"), true,
                // and the current time in milliseconds.
                val info = d.stationInfo
                if (info != null) {
                    val clockDB = d.clockDB
                    if (clockDB == null) {
                        RadioClockDB(
                            0L,
                            AppHolder.PermissionCheckerHolder.getInstance().userUid,
                            Gson().toJson(info),
                            d.clockTime,
                            Joiner.on(",").join(d.repeatDays),
                            true,
                            System.currentTimeMillis()
                        ).save()
                        showToast(d.getString(R.string.toast_radio_clock_create_success))
                        d.finish()
                    } else {
                        // An existing alarm keeps its row and station; only the time and the
                        // repeat days are overwritten before saving. Both paths show their own
                        // toast and then close the screen.
                        clockDB.clockTime = d.clockTime
                        d.clockDB!!.clockRepeat = Joiner.on(",").join(d.repeatDays)
                        d.clockDB?.save()
                        showToast(d.getString(R.string.toast_radio_clock_save))
                        d.finish()
                    }
                }
            }
            19 -> (target as RadioClockListActivity).finish()
            20 -> (target as RadioCountdownListActivity).finish()
            21 -> (target as RadioListDialog).dismiss()
            22 -> (target as SearchActivity).binding.searchEdit.setText("");
            23 -> (target as YtbSearchFragment).binding.searchEdit.setText("");
            24 -> {
                (target as AboutUsActivity).let {
                    // Open this app's page in the Play Store app
                    try {
                        if (!TextUtils.isEmpty("com.dratabex.cnmusic")) {
                            // The market scheme together with setPackage sends the intent straight
                            // to the Play Store app; if that app is absent, startActivity throws,
                            // and the catch only prints the stack trace.
                            val uri = Uri.parse("market://details?id=com.dratabex.cnmusic")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.setPackage("com.android.vending")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            25 -> (target as SubscribeArtistListActivity).finish()
            26 -> {
                (target as UserLikeSongFragment).let {
                    // An empty list does nothing. Otherwise each song's songId is overwritten with
                    // its dataId in place. The same list object is then stored in WeakCache under
                    // the batch key, and the batch screen starts in single-song save mode with the
                    // fragment's type. The cache holds it only weakly, so the list stays reachable
                    // only while the adapter still references it.
                    if (it.adapter.data.isNotEmpty()) {
                        it.adapter.data.forEach { song ->
                            song.songId = song.dataId
                        }
                        WeakCache.WeakCacheHolder.getInstance().put(it.adapter.data, "BATCH_SONG_LIST_DATA")
                        BatchSongListActivity.ActivityLauncher.start(
                            it.requireContext(),
                            true,
                            BatchScope.SINGLE_SONG,
                            BaseBatchActivity.BatchTarget.SAVE_SONG,
                            it.type
                        )
                    }
                }
            }
            27 -> (target as UserPlaylistActivity).finish()
            28 -> {
                (target as UserPlaylistEditActivity).let {
                    // ACTION_PICK over external image media lets the user choose a picture; the
                    // result returns through editLauncher, and a null launcher makes the click do
                    // nothing.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                        type = "image/*"
                    }
                    it.editLauncher?.launch(intent)
                }
            }
            else -> {
                (target as UserPlaylistEditInfoActivity).let {
                    // Blank or whitespace-only input only shows a toast. Otherwise the trimmed
                    // text replaces the title when type is 1 or the intro when type is 2; any
                    // other type changes neither field, yet the save request still goes out.
                    if (TextUtils.isEmpty((it.binding.inputField.text.toString().trim()))) {
                        showToast(it.getString(R.string.toast_content_empty))
                    } else {
                        val text = it.binding.inputField.text.toString().trim()
                        // 1 edits the title, 2 edits the intro
                        when (it.type) {
                            1 -> {
                                it.playlistInfo?.title = text
                            }
                            2 -> {
                                it.playlistInfo?.intro = text
                            }
                        }
                        // The save sends id, title and intro together, so the field that was not
                        // edited is resent with its current value; the result is observed with the
                        // activity as lifecycle owner.
                        it.showDialog(false)
                        it.getNetViewModel().saveUserSongList(it.playlistInfo?.songlistId,it.playlistInfo?.title,it.playlistInfo?.intro
                                ).observe(it, DiscoverObserver(3, PlaylistInfoSaveHandler(it)))
                    }
                }
            }
        }
    }
}
