/*
 * Keeps the playlist menu dialog's views and the playlist they show for subclasses and callers.
 * The constructor stores the views and copies moreText into btnCancel as well. The playlist
 * reaches the binding only through the subclass's setSongListInfo, and getSongListInfo returns
 * whatever the field holds, which is null before anything is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.logic.bean.SongListInfo;

/**
 * Base of the playlist menu dialog: header (cover, title), the collect row (moreText, also
 * btnCancel), whose icon follows the playlist's favourite state, the share row (btnSave), and the
 * play-random, play, play-next and add-to-playlist rows (itemShare, itemPlay, itemDelete,
 * itemEdit), which the sheet hides.
 */
public abstract class PlaylistMenuDialogFragmentBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView itemEdit;
    public final TextView moreText;
    /**
     * Filled from moreText, since the constructor has no btnCancel parameter, so both names reach
     * one view.
     */
    public final TextView btnCancel;
    public final TextView itemPlay;
    public final TextView itemDelete;
    public final TextView itemShare;
    public final TextView btnSave;
    public final TextView tvTitle;
    /** Set through setSongListInfo, which also schedules the collect icon's rebind. */
    public SongListInfo mSongListInfo;

    /**
     * Observes no fields (count 0). The TextView rows after moreText are positional and share a
     * type, so a subclass must keep their order.
     */
    public PlaylistMenuDialogFragmentBinding(Object bindingComponent, View root, ImageView ivCover,
            TextView itemEdit, TextView moreText, TextView itemPlay, TextView itemDelete, TextView itemShare,
            TextView btnSave, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivCover = ivCover;
        this.itemEdit = itemEdit;
        this.moreText = moreText;
        this.btnCancel = moreText;
        this.itemPlay = itemPlay;
        this.itemDelete = itemDelete;
        this.itemShare = itemShare;
        this.btnSave = btnSave;
        this.tvTitle = tvTitle;
    }

    public SongListInfo getSongListInfo() {
        return mSongListInfo;
    }

    public abstract void setSongListInfo(SongListInfo songListInfo);
}
