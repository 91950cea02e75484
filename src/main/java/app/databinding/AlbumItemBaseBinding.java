/*
 * Holds the album menu's views for two layouts. A subclass for the plain menu calls the
 * thirteen-view constructor, which forwards null for the six dialog-only views. The dialog's
 * subclass passes all nineteen views. The album arrives through the abstract setAlbumInfo, whose
 * body each subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.popmusic.logic.bean.AlbumInfo;

/**
 * Base of the album menu: album header (cover, title, artist), the play/queue/artist/playlist/
 * share/collect items and, in the dialog layout, delete, an extra menu list and cancel. Views a
 * layout lacks stay null.
 */
public abstract class AlbumItemBaseBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView addListItem;
    public final TextView tvCollect;
    public final TextView collectItem;
    public final TextView artistNameText;
    public final TextView playItem;
    public final TextView playNextItem;
    public final TextView playRandomItem;
    public final TextView shareItem;
    public final TextView artistDetailItem;
    public final TextView albumNameText;
    public final TextView youtubeFlag;
    public final TextView deleteItem;
    public final TextView menuTitle;
    public final View menuTopLine;
    public final RecyclerView menuList;
    public final View menuBottomLine;
    public final TextView cancelButton;
    /** Set through setAlbumInfo, which also schedules the collect icon's rebind. */
    public AlbumInfo mAlbumInfo;

    public AlbumItemBaseBinding(Object bindingComponent, View root, ImageView coverImage, TextView addListItem,
            TextView tvCollect, TextView artistNameText, TextView playItem, TextView playNextItem,
            TextView playRandomItem, TextView shareItem, TextView artistDetailItem, TextView albumNameText,
            TextView youtubeFlag) {
        // Forwarding keeps a single place that assigns every field; code built through this form
        // must null-check deleteItem, menuTitle, menuTopLine, menuList, menuBottomLine and
        // cancelButton before using them.
        this(bindingComponent, root, coverImage, addListItem, tvCollect, artistNameText, playItem, playNextItem,
                playRandomItem, shareItem, artistDetailItem, albumNameText, youtubeFlag, null, null, null, null, null, null);
    }

    public AlbumItemBaseBinding(Object bindingComponent, View root, ImageView coverImage, TextView addListItem,
            TextView tvCollect, TextView artistNameText, TextView playItem, TextView playNextItem,
            TextView playRandomItem, TextView shareItem, TextView artistDetailItem, TextView albumNameText,
            TextView youtubeFlag, TextView deleteItem, TextView menuTitle, View menuTopLine, RecyclerView menuList,
            View menuBottomLine, TextView cancelButton) {
        // Passes 0 local fields, so this base registers nothing observable for rebinds.
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.addListItem = addListItem;
        this.tvCollect = tvCollect;
        // collectItem and tvCollect are the same TextView, so a state set through one name shows
        // through the other.
        this.collectItem = tvCollect;
        this.artistNameText = artistNameText;
        this.playItem = playItem;
        this.playNextItem = playNextItem;
        this.playRandomItem = playRandomItem;
        this.shareItem = shareItem;
        this.artistDetailItem = artistDetailItem;
        this.albumNameText = albumNameText;
        this.youtubeFlag = youtubeFlag;
        this.deleteItem = deleteItem;
        this.menuTitle = menuTitle;
        this.menuTopLine = menuTopLine;
        this.menuList = menuList;
        this.menuBottomLine = menuBottomLine;
        this.cancelButton = cancelButton;
    }

    /**
     * Only declared here; this base never reads mAlbumInfo or touches a view with it.
     */
    public abstract void setAlbumInfo(AlbumInfo albumInfo);
}
