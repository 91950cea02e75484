/*
 * Binds a layout with an order row, an order icon and text, a delete icon, a status view and a
 * list. mapBindings locates them and they are passed to PlayQueuedBinding. It holds no variables,
 * so its binding cycle only marks and clears one dirty bit.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.dratabex.cnmusic.R;

public final class PlaylistOrderItemBinding extends PlayQueuedBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.ll_order, 1);
        VIEWS.put(R.id.iv_order, 2);
        VIEWS.put(R.id.tv_order, 3);
        VIEWS.put(R.id.iv_delete, 4);
        VIEWS.put(R.id.multiple_view, 5);
        VIEWS.put(R.id.rv_list, 6);
    }
    public long mDirtyFlags = -1L;

    public PlaylistOrderItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots hold the root plus the six views listed in VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS));
    }
    private PlaylistOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts pick slots in the base constructor's parameter order: iv_delete in slot 4 goes
        // first and tv_order in slot 3 last.
        super(bindingComponent, root,
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[2],
            (android.widget.LinearLayout) bindings[1],
            (com.classic.common.MultipleStatusView) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Makes hasPendingBindings report true until the first executeBindings.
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
            // Clearing the flag is the whole rebind; no view is changed here.
            mDirtyFlags = 0;
        }
    }
}
