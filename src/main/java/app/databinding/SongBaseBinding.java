/*
 * Holds the song menu dialog's views in final fields that the constructor sets once, with no
 * observed fields. A subclass must pass views in the constructor's order, which differs from the
 * field order: reportItem comes right after shareItem, before artistItem, tvTitle and videoTag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the song menu dialog: header (video or music cover, title, info, video tag) and the
 * add-to-playlist, album and artist items. The play row is playNextItem, the play-next row
 * shareItem and the share row reportItem.
 */
public abstract class SongBaseBinding extends ViewDataBinding {
    public final ImageView ivCoverVideo;
    public final ImageView ivCoverMusic;
    public final LinearLayout mboundView0;
    public final TextView addToPlaylistItem;
    public final TextView albumItem;
    public final TextView tvInfo;
    public final TextView playNextItem;
    public final TextView shareItem;
    public final TextView artistItem;
    public final TextView tvTitle;
    public final TextView videoTag;
    public final TextView reportItem;

    /**
     * Each argument is stored in the field of the same name. Since most are TextViews, a view
     * passed in the wrong position compiles and lands in the wrong field.
     */
    public SongBaseBinding(Object bindingComponent, View root, ImageView ivCoverVideo, ImageView ivCoverMusic,
            LinearLayout mboundView0, TextView addToPlaylistItem, TextView albumItem, TextView tvInfo,
            TextView playNextItem, TextView shareItem, TextView reportItem, TextView artistItem, TextView tvTitle,
            TextView videoTag) {
        super(bindingComponent, root, 0);
        this.ivCoverVideo = ivCoverVideo;
        this.ivCoverMusic = ivCoverMusic;
        this.mboundView0 = mboundView0;
        this.addToPlaylistItem = addToPlaylistItem;
        this.albumItem = albumItem;
        this.tvInfo = tvInfo;
        this.playNextItem = playNextItem;
        this.shareItem = shareItem;
        this.artistItem = artistItem;
        this.tvTitle = tvTitle;
        this.videoTag = videoTag;
        this.reportItem = reportItem;
    }
}
