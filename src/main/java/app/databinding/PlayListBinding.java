/*
 * Binds a list screen whose root is a MultipleStatusView and which includes a play-all header
 * layout. This binding owns that header binding, so invalidating, checking for pending work and
 * executing all reach the header too. Changes reported by the header set a dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final  class PlayListBinding extends AbstractListBinding {

    /**
     * Four slots: slot 1, the LinearLayout, contains the included layout, whose binding is placed
     * in slot 2.
     */
    public static final  ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    static {
        includes.setIncludes(1, 
            new String[] {"include_item_play_all"},
            new int[] {2},
            new int[] {R.layout.include_item_play_all});
    }
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.rv_list, 3);
    }

    public PlayListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The includes table makes mapBindings put a header binding in slot 2 instead of a plain
        // view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    private PlayListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (IncludeItemPlayAllBinding) bindings[2],
                (MultipleStatusView) bindings[0], (RecyclerView) bindings[3]);
        // Registers the header as a contained child of this binding.
        this.setContainedBinding(this.includeHeader);
        ((LinearLayout) bindings[1]).setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind here also reruns the header's bindings.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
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
        // Slot 0 is the header binding; its field-id-0 change sets bit 0x1, while 0x2 is the
        // full-rebind bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((IncludeItemPlayAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeItemPlayAllBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
