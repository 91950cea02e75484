/*
 * Binds the empty-news layout. mapBindings locates the root NestedScrollView and the empty_no_news
 * view, and the latter is handed to ItemBaseBinding. There are no variables, so the binding cycle
 * only sets and clears a dirty flag.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;

import com.dratabex.cnmusic.R;

public final class EmptyNewsBinding extends ItemBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.empty_no_news, 1);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 before any
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public EmptyNewsBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
    }
    private EmptyNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 holds empty_no_news, so the base receives that LinearLayout, not the root.
        super(bindingComponent, root,
            (android.widget.LinearLayout) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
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
}
