/*
 * Binds a popup menu layout rooted at a FrameLayout. Three text views are found by id and handed
 * to the parent constructor, and the root is untagged and linked to this binding. Binding passes
 * hold no data and only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final  class MenuBinding extends databinding.MenuPopupUserPlaylistMenuBinding {

    /**
     * tv_edit, tv_delete and tv_share take slots 1 to 3; slot 0 is the root FrameLayout.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.tv_edit, 1);
        viewIndexes.put(R.id.tv_delete, 2);
        viewIndexes.put(R.id.tv_share, 3);
    }

    public MenuBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private MenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent constructor takes these positionally, so the slot order 2, 1, 3 (delete,
        // edit, share) must stay in step with its parameters.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full pass, which here binds nothing.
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
