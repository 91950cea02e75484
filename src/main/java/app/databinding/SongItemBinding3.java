/*
 * Binds a song list item: a ConstraintLayout at slot 0, with the cover, title, size text and menu
 * icon at slots 1 to 4. The layout goes to ConstraintLayoutBinding, and the other four views are
 * only type-checked. After the root is tagged with this binding, i() sets dirtyFlags to 1; h()
 * reports it and d() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SongItemBinding3 extends ConstraintLayoutBinding {

    /**
     * Cover (1), title (2), size text (3) and menu icon (4). iv_cover and tv_title use the same
     * slots as in SongCoverItemBinding.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_cover, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_song_size, 3);
        viewIds.put(R.id.iv_menu, 4);
    }

    public long dirtyFlags = -1L;

    public SongItemBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 5 is the menu icon's slot (4) plus one.
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 5, null, viewIds));
    }

    private SongItemBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        // Only slot 0 reaches the base constructor; slots 1 to 4 are cast below but kept only in
        // locals.
        super(bindingComponent, view, (ConstraintLayout) components[0]);

        ConstraintLayout layout = (ConstraintLayout) components[0];
        // These views are not handed to the base binding; the casts still check their types.
        ImageView coverView = (ImageView) components[1];
        ImageView menuView = (ImageView) components[4];
        TextView songSizeView = (TextView) components[3];
        TextView titleView = (TextView) components[2];


        // rootLayout is inherited from ConstraintLayoutBinding; its tag is cleared before this
        // binding's own tag is placed on view.
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Trace: after construction the flags are 1 and this returns true; after d() they are 0 and it
     * returns false.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false for any field id, property id or object.
     */
    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        return false;
    }

    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
