/*
 * Maps a song row's five slots. The ConstraintLayout root goes to the base class, and the cover,
 * title, size text and menu icon are only type-checked. No data is bound here, so the dirty flags
 * just record that a rebind is due and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SongItemBinding extends ConstraintLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_song_size, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
    }

    public SongItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SongItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
        );
        // Type checks for the mapped views the base class does not keep
        ImageView ivCover = (ImageView) bindings[1];
        ImageView ivMenu = (ImageView) bindings[4];
        TextView tvSongSize = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        // mboundView0 is the root passed above; its tag is reset before the binding is stored on
        // it.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there are no variables or included bindings to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so every call reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
