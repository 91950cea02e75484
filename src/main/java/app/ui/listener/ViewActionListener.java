/*
 * Routes clicks from many screens and dialogs through one OnClickListener. The constructor fixes
 * an integer action and a target object, and each click switches on action, casts target to the
 * class that case serves, and calls into it. Most branches either call a reload method, finish an
 * activity, or build an Intent to another screen. Batch branches first put the adapter's current
 * list into WeakCache under a string key, then start a batch screen with canEdit, scope, target
 * and type extras. Share and favorite branches show a dialog on the target, start a request on its
 * view model and observe the result with the target passed as owner.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.EditBindingBase;
import app.util.UiExtKt;
import app.cache.SongPlayer;
import app.cache.WeakCache;
import app.api.ApiViewModel;
import app.dispatch3.RouteTagObserver;
import app.listener.PlaylistMenuDialog;
import app.clicks.PlaylistAddResultCallback;
import app.clicks.PlaylistAddResultCallbackB;
import app.clicks.PlaylistMenuShareCallback;
import app.clicks.SongShareCallback;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.AlbumInfo;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.SongInfoKt;
import com.dratabex.popmusic.logic.bean.localdb.SearchHistoryDB;
import com.dratabex.popmusic.ui.MainActivity;
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity;
import com.dratabex.popmusic.ui.artist.ArtistSongFragment;
import com.dratabex.popmusic.ui.batch.BaseBatchActivity;
import com.dratabex.popmusic.ui.batch.BatchAlbumListActivity;
import com.dratabex.popmusic.ui.batch.BatchPlayListActivity;
import com.dratabex.popmusic.ui.batch.BatchSongListActivity;
import com.dratabex.popmusic.ui.custom.MusicCommentDialog;
import com.dratabex.popmusic.ui.discover.ArtistListFragment;
import com.dratabex.popmusic.ui.discover.JingXuanFragment;
import com.dratabex.popmusic.ui.discover.PlateListFragment;
import com.dratabex.popmusic.ui.list.NewSongFragment;
import com.dratabex.popmusic.ui.list.PlayListActivity;
import com.dratabex.popmusic.ui.list.PlayListDescActivity;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;
import com.dratabex.popmusic.ui.login.LoginActivity;
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment;
import com.dratabex.popmusic.ui.play.PlaylistAddActivity;
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;
import com.dratabex.popmusic.ui.radio.RadioClockActivity;
import com.dratabex.popmusic.ui.radio.RadioFragment;
import com.dratabex.popmusic.ui.search.YtbSearchFragment;
import com.dratabex.popmusic.ui.setting.AboutUsActivity;
import com.dratabex.popmusic.ui.setting.FeedbackActivity;
import com.dratabex.popmusic.ui.user.UserLikeAlbumFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistSongListFragment;
import com.dratabex.popmusic.ui.web.WebActivity;

import app.batch.BatchScope;
import account.AppHolder;
import app.dispatch3.ConstantTagObserver;

import java.io.Serializable;
import java.util.ArrayList;

import org.litepal.LitePal;

/**
 * One listener shared by many screens: action picks the branch, and target must be the type that
 * branch casts to, or the cast throws. Any action not listed does nothing.
 */
public final class ViewActionListener implements View.OnClickListener {

    /**
     * Each value from 1 to 26 has exactly one case in onClick.
     */
    public final int action;
    /**
     * Its required class changes with action, e.g. action 1 needs an ArtistSongFragment and action
     * 2 an EditBindingBase.
     */
    public final Object target;

    public ViewActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared default used only by cases 11 and 24, which pass it as the scope extra; the other
        // batch cases name their scope directly.
        BatchScope batchScope = BatchScope.PLAYLIST;

        switch (action) {
            case 1: // ArtistSongFragment 播放全部
                ArtistSongFragment artistSongFragment = (ArtistSongFragment) target;
                // Hands the adapter's whole current list to playAll, with the host activity rather
                // than the fragment as context.
                SongPlayer.playAll(artistSongFragment.requireActivity(), artistSongFragment.getAdapter().getData(), true);
                break;

            case 8: // NewSongFragment 收藏
                NewSongFragment newSongFragment = (NewSongFragment) target;
                // The songs are stored under BATCH_SONG_LIST_DATA before the launch; the launch
                // itself carries only the non-editable flag, SINGLE_SONG scope, SAVE_SONG target
                // and the value 1.
                WeakCache.Companion.getInstance().put(newSongFragment.getAdapter().getData(), "BATCH_SONG_LIST_DATA");
                BatchSongListActivity.ActivityLauncher.start(newSongFragment.requireContext(), false, BatchScope.SINGLE_SONG, BaseBatchActivity.BatchTarget.SAVE_SONG, 1);
                break;

            case 11: // PlayListDetailActivity 批量操作
                PlayListDetailActivity detailActivity = (PlayListDetailActivity) target;
                // Which field shows the data arrived depends on songListId: with -1 the album must
                // be set, otherwise songList must be; e.g. songListId 7 with songList null gives
                // loaded false and the click does nothing.
                boolean loaded = detailActivity.songListId == -1
                        ? detailActivity.album != null
                        : detailActivity.songList != null;
                // Both checks must pass, so a loaded but empty list also does nothing.
                if (loaded && !detailActivity.getAdapter().getData().isEmpty()) {
                    WeakCache.Companion.getInstance().put(detailActivity.getAdapter().getData(), "BATCH_SONG_LIST_DATA");
                    Integer songListType = detailActivity.getType();
                    Intent detailIntent = new Intent(detailActivity, BatchSongListActivity.class);
                    detailIntent.putExtra("canEdit", false);
                    detailIntent.putExtra("scope", batchScope);
                    // The null is cast to Serializable so the compiler can pick one putExtra
                    // overload; without the cast the call is ambiguous.
                    detailIntent.putExtra("target", (Serializable) null);
                    detailIntent.putExtra("type", songListType);
                    detailActivity.startActivity(detailIntent);
                }
                break;

            case 13: // AlbumMenuDialogFragment 点击跳转
                AlbumMenuDialogFragment albumMenu = (AlbumMenuDialogFragment) target;
                Context albumMenuContext = albumMenu.requireContext();
                // artistId stays null when albumInfo is missing or carries no artist id, and then
                // -1 is passed; e.g. an albumInfo with artistId 42 opens artist 42.
                Integer artistId = null;
                if (albumMenu.albumInfo != null) {
                    artistId = albumMenu.albumInfo.getArtistId();
                }
                ArtistDetailActivity.Launcher.start(albumMenuContext, artistId != null ? artistId.intValue() : -1);
                // The menu is dismissed only after the launch call has been made.
                albumMenu.dismiss();
                break;

            case 15: // PlaylistMenuDialogFragment 分享
                PlaylistMenuDialogFragment playlistMenu = (PlaylistMenuDialogFragment) target;
                // The dialog is shown before shareNow is called, and the observer wraps a callback
                // built from this same menu.
                playlistMenu.showDialog(false);
                ApiViewModel playlistViewModel = playlistMenu.getNetViewModel();
                Integer playListId = null;
                // playListId stays null when songListInfo is absent, and shareNow is still called
                // with that null.
                if (playlistMenu.songListInfo != null) {
                    playListId = playlistMenu.songListInfo.getSonglistId();
                }
                playlistViewModel.shareNow(playListId, 41).observe(playlistMenu, new RouteTagObserver(new PlaylistMenuShareCallback(playlistMenu), 21));
                break;

            case 4: // PlaylistMenuDialog 校验通过后回调
                PlaylistMenuDialog playlistDialog = (PlaylistMenuDialog) target;
                AppHolder holder = AppHolder.PermissionCheckerHolder.getInstance();
                Context dialogContext = playlistDialog.getContext();
                // The callback runs only when the permission check for the dialog's context passes
                // and onSetPlaylist is non-null; otherwise the click is dropped with no message.
                if (AppHolder.checkPermission(holder, dialogContext)) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onSetPlaylist = playlistDialog.getOnSetPlaylist();
                    if (onSetPlaylist != null) {
                        onSetPlaylist.invoke();
                    }
                }
                break;

            case 14: // PlaylistAddActivity 提交
                PlaylistAddActivity addActivity = (PlaylistAddActivity) target;
                // Three outcomes: no selection shows a toast, a selection that includes
                // favoritePlaylistId goes through favoriteSongs, and any other selection goes to
                // submitAddToPlaylist, so when the favorite is one of several selected playlists
                // only the favoriteSongs path runs.
                if (addActivity.selectedPlaylistIds.isEmpty()) {
                    String toastText = addActivity.getString(R.string.toast_choose_add_playlist);
                    UiExtKt.showToast(toastText);
                } else if (addActivity.selectedPlaylistIds.contains(addActivity.favoritePlaylistId)) {
                    // Scope 4 sends converted song objects with a null id string; any other scope
                    // sends the joined id string with a null list, and each path uses its own
                    // observer and callback class with the same tag 20.
                    if (addActivity.scope == 4) {
                        addActivity.showDialog(false);
                        ArrayList ytbSongs = new ArrayList<>();
                        // Each selected song is converted one by one in selectedSongs order, so
                        // the list sent matches that order.
                        for (SongInfo song : addActivity.selectedSongs) {
                            ytbSongs.add(SongInfoKt.covertYtbSong(song));
                        }
                        addActivity.getNetViewModel().favoriteSongs(addActivity.scope, null, addActivity.type, ytbSongs)
                                .observe(addActivity, new ConstantTagObserver(new PlaylistAddResultCallback(addActivity), 20));
                    } else {
                        addActivity.showDialog(false);
                        String songIds = addActivity.joinSelectedSongIds();
                        addActivity.getNetViewModel().favoriteSongs(addActivity.scope, songIds, addActivity.type, null)
                                .observe(addActivity, new RouteTagObserver(new PlaylistAddResultCallbackB(addActivity), 20));
                    }
                } else {
                    addActivity.submitAddToPlaylist();
                }
                break;

            case 24: // UserPlaylistFragment 批量编辑
                UserPlaylistFragment playlistFragment = (UserPlaylistFragment) target;
                // Type 0 maps to USER_PLAYLIST and 1 to SAVE_PLAYLIST; any other type leaves
                // editScope null and listTitle empty, and the batch screen still opens with those
                // values.
                BaseBatchActivity.BatchTarget editScope = null;
                switch (playlistFragment.type) {
                    case 0:
                        editScope = BaseBatchActivity.BatchTarget.USER_PLAYLIST;
                        break;
                    case 1:
                        editScope = BaseBatchActivity.BatchTarget.SAVE_PLAYLIST;
                        break;
                }
                String listTitle = "";
                switch (playlistFragment.type) {
                    case 0:
                        listTitle = playlistFragment.getString(R.string.user_edit_user_playlist);
                        break;
                    case 1:
                        listTitle = playlistFragment.getString(R.string.user_edit_save_playlist);
                        break;
                }
                // The playlist data goes under BATCH_PLAY_LIST_DATA before the Intent is built;
                // unlike case 11, this launch sets canEdit true and adds a title.
                WeakCache.Companion.getInstance().put(playlistFragment.adapter.getData(), "BATCH_PLAY_LIST_DATA");
                Context playlistContext = playlistFragment.requireContext();
                // The raw fragment type is passed on, so an unmapped type still reaches the batch
                // screen unchanged.
                Integer listType = playlistFragment.type;
                Intent playlistIntent = new Intent(playlistContext, BatchPlayListActivity.class);
                playlistIntent.putExtra("title", listTitle);
                playlistIntent.putExtra("canEdit", true);
                playlistIntent.putExtra("scope", batchScope);
                playlistIntent.putExtra("target", editScope);
                playlistIntent.putExtra("type", listType);
                playlistContext.startActivity(playlistIntent);
                break;

            case 22: // UserPlaylistActivity 点击切换Tab
                UserPlaylistActivity userPlaylistActivity = (UserPlaylistActivity) target;
                // Always switches to tab 0, whatever tab is current.
                userPlaylistActivity.switchTab(0);
                break;

            case 3: // MusicCommentDialog 关闭
                MusicCommentDialog commentDialog = (MusicCommentDialog) target;
                // Closes the comment dialog with no other effect.
                commentDialog.dismiss();
                break;

            case 21: // UserLikeAlbumFragment 批量编辑
                UserLikeAlbumFragment albumFragment = (UserLikeAlbumFragment) target;
                // The guard keeps get(0) from throwing on an empty list; the type extra comes only
                // from the first album, e.g. albums of types 2 and 3 launch with type 2.
                if (!albumFragment.albumAdapter.getData().isEmpty()) {
                    AlbumInfo firstAlbum = albumFragment.albumAdapter.getData().get(0);
                    WeakCache.Companion.getInstance().put(albumFragment.albumAdapter.getData(), "BATCH_ALBUM_LIST_DATA");
                    Context albumListContext = albumFragment.requireContext();
                    Intent albumIntent = new Intent(albumListContext, BatchAlbumListActivity.class);
                    albumIntent.putExtra("canEdit", true);
                    // Unlike cases 11 and 24, the scope here is fixed to ALBUM instead of the
                    // shared PLAYLIST default.
                    albumIntent.putExtra("scope", BatchScope.ALBUM);
                    albumIntent.putExtra("target", BaseBatchActivity.BatchTarget.SAVE_ALBUM);
                    albumIntent.putExtra("type", firstAlbum.getType());
                    albumListContext.startActivity(albumIntent);
                }
                break;

            case 6: // JingXuanFragment 刷新推荐
                JingXuanFragment jingXuanFragment = (JingXuanFragment) target;
                // Cases 6, 7, 9 and 25 only ask their screen to load its data again.
                jingXuanFragment.loadRecommendations();
                break;

            case 7: // PlateListFragment 刷新
                PlateListFragment plateListFragment = (PlateListFragment) target;
                plateListFragment.loadPlates();
                break;

            case 16: // SongMenuDialogFragment 分享
                SongMenuDialogFragment songMenu = (SongMenuDialogFragment) target;
                songMenu.showDialog(false);
                ApiViewModel songViewModel = songMenu.getNetViewModel();
                // Same flow as case 15 but with the song id, the value 1 and tag 23; songId stays
                // null when songInfo is absent.
                Integer songId = null;
                if (songMenu.songInfo != null) {
                    songId = songMenu.songInfo.getSongId();
                }
                songViewModel.shareNow(songId, 1).observe(songMenu, new RouteTagObserver(new SongShareCallback(songMenu), 23));
                break;

            case 18: // YtbSearchFragment 清空搜索历史
                YtbSearchFragment ytbSearchFragment = (YtbSearchFragment) target;
                // Deletes only the rows whose userUid equals the current holder's userUid, then
                // reloads; reloading before the delete would still show the removed entries.
                LitePal.deleteAll(SearchHistoryDB.class, "userUid = ?", AppHolder.PermissionCheckerHolder.getInstance().userUid);
                ytbSearchFragment.loadSearchHistory();
                break;

            case 25: // UserPlaylistSongListFragment 刷新
                UserPlaylistSongListFragment songListFragment = (UserPlaylistSongListFragment) target;
                songListFragment.loadSongs();
                break;

            case 5: // ArtistListFragment 刷新
                ArtistListFragment artistListFragment = (ArtistListFragment) target;
                // Passes true, unlike the other refresh cases, which call their load methods with
                // no arguments.
                artistListFragment.loadArtists(true);
                break;

            case 17: // RadioFragment 打开定时页面
                RadioFragment radioFragment = (RadioFragment) target;
                RadioStationInfo station = radioFragment.currentStation;
                // With no current station the click does nothing; otherwise the station goes as an
                // extra together with dbId -1L.
                if (station != null) {
                    Context radioContext = radioFragment.requireContext();
                    Intent radioIntent = new Intent(radioContext, RadioClockActivity.class);
                    radioIntent.putExtra("radioStationInfo", station);
                    radioIntent.putExtra("dbId", -1L);
                    radioContext.startActivity(radioIntent);
                }
                break;

            case 9: // PlayListActivity
                PlayListActivity playListActivity = (PlayListActivity) target;
                playListActivity.loadPlayLists();
                break;

            case 20: // FeedbackActivity 返回
                // Cases 10, 19, 20, 23 and 26 only finish their activity, which returns to
                // whatever screen lies below it.
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                feedbackActivity.finish();
                break;

            case 19: // AboutUsActivity 返回
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                aboutUsActivity.finish();
                break;

            case 26: // WebActivity 返回
                WebActivity webActivity = (WebActivity) target;
                webActivity.finish();
                break;

            case 12: // LoginActivity 进入主页
                LoginActivity loginActivity = (LoginActivity) target;
                // The main screen is started before finish, so LoginActivity leaves the back stack
                // and Back from the main screen does not return to it.
                loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                loginActivity.finish();
                break;

            case 23: // UserPlaylistDetailActivity
                UserPlaylistDetailActivity detailActivityUser = (UserPlaylistDetailActivity) target;
                detailActivityUser.finish();
                break;

            case 10: // PlayListDescActivity
                PlayListDescActivity descActivity = (PlayListDescActivity) target;
                descActivity.finish();
                break;

            case 2: // EditBindingBase 清空输入
                EditBindingBase bindingBase = (EditBindingBase) target;
                // Only the input's text is cleared; nothing else on the binding is changed here.
                bindingBase.inputView.setText("");
                break;

            default:
                break;
        }
    }
}
