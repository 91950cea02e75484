/*
 * Binds a layout whose FrameLayout root is passed to RootBaseBinding. mapBindings also finds the
 * ll_item_container view by id and puts it in slot 1, but this class does not keep it. There are
 * no variables, so rebinding only clears a one-bit dirty flag that the constructor sets.
 */
package app.databinding;

import com.dratabex.cnmusic.R;

public final class ItemContainerBinding extends RootBaseBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.ll_item_container, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemContainerBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: slot 0 for the root and slot 1 for ll_item_container from VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
    }
    private ItemContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
            (android.widget.FrameLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding find it from the
        // view.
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
                // Any nonzero value, including the initial all-ones, counts as pending until
                // executeBindings resets it to zero.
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
