/*
 * Abstract binding base for a mini player bar: a FrameLayout container, a ShapeableImageView
 * cover, an icon ImageView and a MarqueeTextView title, plus SongInfo fields that concrete
 * subclasses manage through setSong.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PlayerBarBinding extends ViewDataBinding {

    public final FrameLayout container;


    public final ShapeableImageView cover;


    public final ImageView icon;


    public final MarqueeTextView title;

    /**
     * The constructor sets neither song nor mSong, so both start as null.
     */
    public SongInfo song;
    /** The song as MiniPlayerBinding keeps it; setSong writes it. */
    public SongInfo mSong;

    public PlayerBarBinding(Object object, View view, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ImageView imageView, MarqueeTextView marqueeTextView) {
        super(object, 0, view);
        this.container = frameLayout;
        this.cover = shapeableImageView;
        this.icon = imageView;
        this.title = marqueeTextView;
    }

    /**
     * Each concrete subclass must implement this to take a SongInfo.
     */
    public abstract void setSong(SongInfo song);
}
