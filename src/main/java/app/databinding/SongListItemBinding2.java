/*
 * Exposes the playlist menu's four views under two sets of names and routes the song-list variable
 * through bindSongList. The four aliases are assigned from the constructor arguments, so each pair
 * points to one view. Reading and writing the playlist property go through getPlaylist and
 * setPlaylist, which meet in mSongList only as far as bindSongList stores into it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.logic.bean.SongListInfo;

/**
 * Base of the small playlist menu (dialog_playlist_menu): share, add, close and the collect item,
 * whose icon follows the playlist's favourite state. PlaylistMenuDialog reads the same four items
 * as tvSet (collect: its favourite toggle rebinds `playlist`), tvAddToQueue (add), tvCancel (close)
 * and tvDelete (share).
 */
public abstract class SongListItemBinding2 extends ViewDataBinding {
    public final TextView tvAdd;
    public final TextView tvClose;
    public final TextView tvCollect;
    public final TextView tvShare;
    public final TextView tvSet;
    public final TextView tvAddToQueue;
    public final TextView tvCancel;
    public final TextView tvDelete;
    /** Set through bindSongList, which also schedules the collect icon's rebind. */
    public SongListInfo mSongList;

    public SongListItemBinding2(Object bindingComponent, View root, TextView tvAdd, TextView tvClose,
            TextView tvCollect, TextView tvShare) {
        super(bindingComponent, root, 0);
        this.tvAdd = tvAdd;
        this.tvClose = tvClose;
        this.tvCollect = tvCollect;
        this.tvShare = tvShare;
        this.tvSet = tvCollect;
        this.tvAddToQueue = tvAdd;
        this.tvCancel = tvClose;
        this.tvDelete = tvShare;
    }

    public abstract void bindSongList(SongListInfo songList);

    /** The layout's song-list variable as the callers name it (`binding.playlist = ...`). */
    public SongListInfo getPlaylist() {
        return mSongList;
    }

    /**
     * Stores nothing itself; the subclass's bindSongList decides what getPlaylist later returns.
     */
    public void setPlaylist(SongListInfo playlist) {
        bindSongList(playlist);
    }
}
