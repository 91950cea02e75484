package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

/**
 * Base of the song menu dialog: header (video or music cover, title, info, video tag) and the
 * play, play-next, add-to-playlist, artist, album and share items. The report item is looked up by
 * id.
 */
public abstract class SongBaseBinding extends ViewDataBinding {
    public final ImageView ivCoverVideo;
    public final ImageView ivCoverMusic;
    public final LinearLayout mboundView0;
    public final TextView addToPlaylistItem;
    public final TextView albumItem;
    public final TextView tvInfo;
    public final TextView playItem;
    public final TextView playNextItem;
    public final TextView shareItem;
    public final TextView artistItem;
    public final TextView tvTitle;
    public final TextView videoTag;
    public final TextView reportItem;

    public SongBaseBinding(Object bindingComponent, View root, ImageView ivCoverVideo, ImageView ivCoverMusic,
            LinearLayout mboundView0, TextView addToPlaylistItem, TextView albumItem, TextView tvInfo,
            TextView playItem, TextView playNextItem, TextView shareItem, TextView artistItem, TextView tvTitle,
            TextView videoTag) {
        super(bindingComponent, root, 0);
        this.ivCoverVideo = ivCoverVideo;
        this.ivCoverMusic = ivCoverMusic;
        this.mboundView0 = mboundView0;
        this.addToPlaylistItem = addToPlaylistItem;
        this.albumItem = albumItem;
        this.tvInfo = tvInfo;
        this.playItem = playItem;
        this.playNextItem = playNextItem;
        this.shareItem = shareItem;
        this.artistItem = artistItem;
        this.tvTitle = tvTitle;
        this.videoTag = videoTag;
        this.reportItem = root.findViewById(R.id.tv_report);
    }
}
