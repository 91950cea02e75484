package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongListInfo;

/**
 * Base of the playlist menu dialog: header (cover, title), play/queue/playlist/share items and the
 * collect item (moreText, also btnSave), whose icon follows the playlist's favourite state. The
 * edit, delete and cancel items are looked up by id; a layout without them leaves them null.
 */
public abstract class PlaylistMenuDialogFragmentBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView itemAddList;
    public final TextView moreText;
    public final TextView btnSave;
    public final TextView itemPlay;
    public final TextView itemPlayNext;
    public final TextView itemPlayRandom;
    public final TextView itemShare;
    public final TextView tvTitle;
    public final TextView itemEdit;
    public final TextView itemDelete;
    public final TextView btnCancel;
    /** Set through setSongListInfo, which also schedules the collect icon's rebind. */
    public SongListInfo mSongListInfo;

    public PlaylistMenuDialogFragmentBinding(Object bindingComponent, View root, ImageView ivCover,
            TextView itemAddList, TextView moreText, TextView itemPlay, TextView itemPlayNext, TextView itemPlayRandom,
            TextView itemShare, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivCover = ivCover;
        this.itemAddList = itemAddList;
        this.moreText = moreText;
        this.btnSave = moreText;
        this.itemPlay = itemPlay;
        this.itemPlayNext = itemPlayNext;
        this.itemPlayRandom = itemPlayRandom;
        this.itemShare = itemShare;
        this.tvTitle = tvTitle;
        this.itemEdit = root.findViewById(R.id.tv_edit);
        this.itemDelete = root.findViewById(R.id.tv_delete);
        this.btnCancel = root.findViewById(R.id.tv_cancel);
    }

    public SongListInfo getSongListInfo() {
        return mSongListInfo;
    }

    public abstract void setSongListInfo(SongListInfo songListInfo);
}
