/*
 * Shows the user's own playlists and a second grid of saved playlists, and reloads them each time
 * the fragment is shown. onShow fills recentAdapter with the first six user playlists. For a
 * logged-in user it also sends the favourited song lists, favourited songs and favourited albums
 * results to separate observer classes built with this fragment. Click handling goes to small
 * listener classes built with this fragment and an integer. New playlists come from
 * CreatePlaylistDialog.
 */
package com.dratabex.popmusic.ui.list

import android.view.View
import account.AppHolder
import app.api.ApiFactory
import app.callback.MultiCallback
import app.databinding.AbstractLibraryBinding
import app.dispatch.CallbackDispatcher
import app.listener.CreatePlaylistDialog
import app.ui.playlist.PlayListAlbumCountUpdater
import app.ui.playlist.PlayListCreateHandler
import app.ui.playlist.PlayListSongCountUpdater
import app.ui.playlist.PlayListTracksPreviewLoader
import app.ui.playlist.RefreshClickListener
import app.ui.playlist.UserLikeClickListener
import app.ui.playlist.UserListClickListener
import app.util.getFragmentViewModel
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.user.UserFragment
import viewmodel.PlaylistViewModel

class PlayListFragment : BaseFragment<AbstractLibraryBinding>() {
    /**
     * Backs the three-column userPlaylistList grid and holds at most six playlists, set by
     * loadRecentPlaylists.
     */
    val recentAdapter = UserFragment.ItemPlaylistAdapter(ArrayList())
    /**
     * Kept so showCreatePlaylistDialog can skip opening a second dialog while this one is showing.
     */
    var dialog: CreatePlaylistDialog? = null
    val savedAdapter = UserFragment.ItemPlaylistAdapter(ArrayList())
    /**
     * Lazy, so getFragmentViewModel runs only when initView first reads viewModel.value.
     */
    val viewModel = lazy { getFragmentViewModel(this, PlaylistViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_playlist

    override fun initData() {}

    override fun onShow() {
        super.onShow()
        loadRecentPlaylists()
        // Each favourites request is sent only for a logged-in user; when logged out, the views
        // keep what they already show.
        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) {
            netViewModel.getFavoritedSongLists(null, null).observe(this, PlayListTracksPreviewLoader(this))
        }
        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) {
            netViewModel.enqueue(ApiFactory.getApiService().getFavoritedSongs(1))
                .observe(this, PlayListSongCountUpdater(this))
        }

        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) {
            netViewModel.enqueue(ApiFactory.getApiService().getFavoritedAlbums()).observe(
                this, PlayListAlbumCountUpdater(this))
        }
    }

    override fun initView(view: View) {
        binding.viewModel = viewModel.value
        // The same listener classes are reused with 0 or 1 as their second argument, each time on
        // a different view.
        binding.coverFavoritedSongs.setOnClickListener(UserListClickListener(this, 0))
        binding.coverRecentlyPlayed.setOnClickListener(UserLikeClickListener(this, 0))
        binding.createPlaylistText.setOnClickListener(RefreshClickListener(this, 0))
        binding.playlistAllText.setOnClickListener(UserListClickListener(this, 1))
        binding.saveSongText.setOnClickListener(UserLikeClickListener(this, 1))
        binding.userPlaylistList.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(requireContext(), 3)
        binding.userPlaylistList.adapter = recentAdapter
        recentAdapter.setEmptyView(R.layout.item_empty_user_playlist)
        // emptyLayout exists only after setEmptyView, so this must stay after it.
        recentAdapter.emptyLayout?.setOnClickListener(RefreshClickListener(this, 1))
        recentAdapter.setOnItemClickListener(CallbackDispatcher(7, this))
        binding.userSaveList.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(requireContext(), 3)
        binding.userSaveList.adapter = savedAdapter
        savedAdapter.setEmptyView(R.layout.item_empty_user_save_playlist)
        savedAdapter.setOnItemClickListener(MultiCallback(5, this))
    }

    fun loadRecentPlaylists() {
        // When logged out, no request is made and recentAdapter keeps its previous list.
        if (!AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) return
        netViewModel.getUserSongLists(null, null).observe(this) {
            // Only code 1 updates the grid; any other code leaves the list and createPlaylistText
            // as they were.
            if (it.code == 1) {
                val resource = it.data
                val songListInfoList = resource?.list
                // Only the first six playlists are shown here
                if (songListInfoList != null && songListInfoList.size > 6) {
                    // For example, 9 playlists keep indices 0 to 5; a null list or one of six or
                    // fewer goes to setList unchanged.
                    val listSub = songListInfoList.subList(0, 6)
                    recentAdapter.setList(listSub)
                } else {
                    recentAdapter.setList(songListInfoList)
                }
                if (recentAdapter.data.isNotEmpty()) {
                    binding.createPlaylistText.visibility = View.VISIBLE
                } else {
                    binding.createPlaylistText.visibility = View.GONE
                }
            }
        }
    }

    fun showCreatePlaylistDialog() {
        // Returns while a dialog is showing, so repeated taps don't stack dialogs; a closed dialog
        // is replaced by a new one.
        if (dialog?.isShowing == true) return
        dialog = CreatePlaylistDialog(requireContext()) {
            showDialog(false)
            // The value the dialog passes to its callback becomes the second argument of
            // saveUserSongList, and PlayListCreateHandler observes the result.
            netViewModel.saveUserSongList(null, it, null).observe(this,
                PlayListCreateHandler(this))
        }
        dialog?.show()
    }

    companion object {
        const val defaultValue = 0
    }
}
