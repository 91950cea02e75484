/*
 * Keeps the four option views of the small album sheet, assigned once in the constructor, plus a
 * getter and setter for the album. setAlbum only stores the reference and requests no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.logic.bean.AlbumInfo;

/**
 * Base of the small album menu (dialog_album_menu): set, add to queue, delete and cancel.
 */
public abstract class AlbumItemBinding2 extends ViewDataBinding {
    public final TextView tvSet;
    public final TextView tvAddToQueue;
    public final TextView tvDelete;
    public final TextView tvCancel;
    /** The album the sheet acts on; the layout draws nothing from it. */
    private AlbumInfo album;

    public AlbumItemBinding2(Object bindingComponent, View root, TextView tvSet, TextView tvAddToQueue,
            TextView tvDelete, TextView tvCancel) {
        // Passes 0 local fields, so nothing observable is registered for rebinds.
        super(bindingComponent, root, 0);
        this.tvSet = tvSet;
        this.tvAddToQueue = tvAddToQueue;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }

    public AlbumInfo getAlbum() {
        return album;
    }

    public void setAlbum(AlbumInfo album) {
        this.album = album;
    }
}
