/*
 * Binds a layout with a LinearLayout root and an animation_view child. Only the root reaches
 * RootBaseBinding; the child's slot is filled but not stored. With no variables, invalidateAll
 * sets the dirty flag and executeBindings just clears it.
 */
package app.databinding;

import com.dratabex.cnmusic.R;

public final class LottieAnimationBinding extends RootBaseBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.animation_view, 1);
    }
    public long mDirtyFlags = -1L;

    public LottieAnimationBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings needs an array larger than the highest slot in VIEWS; a size of 2 covers
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
    }
    private LottieAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
            (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind is scheduled only after the tags are set.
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
        // Only the flag reset happens here; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
