/*
 * Binds a pager screen rooted at a LinearLayout. Five views found by id are passed to the parent
 * constructor, and the root is untagged and linked to this binding. Binding passes carry no data
 * and only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dratabex.cnmusic.R;

public final  class PlaylistPagerBinding extends AbstractViewPagerBinding {

    /**
     * Slots 1 to 5 hold the views with these ids; slot 0 is the root.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.iv_back, 1);
        viewIndexes.put(R.id.tv_user_playlist, 2);
        viewIndexes.put(R.id.tv_save_playlist, 3);
        viewIndexes.put(R.id.vp_layout, 4);
        viewIndexes.put(R.id.fl_ytb_container, 5);
    }

    public PlaylistPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots reach index 5, the highest in viewIndexes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private PlaylistPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The frame in slot 5 is passed first because the parent constructor is positional;
        // reordering these casts would assign views to the wrong fields or throw a
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id is answered with true, and the value is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
