/*
 * Binds the new-songs section: mapBindings puts the root LinearLayout and eight id'd children into
 * a nine-slot array. Only slot 7, the ll_refresh LinearLayout, is handed to ItemBaseBinding; the
 * other slots are not stored. No variables exist, so the rebind cycle sets and clears a single
 * dirty bit.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.dratabex.cnmusic.R;

public final class NewSongsSectionBinding extends ItemBaseBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.ll_title, 1);
        VIEWS.put(R.id.tv_title, 2);
        VIEWS.put(R.id.tv_sub_title, 3);
        VIEWS.put(R.id.tv_play_all, 4);
        VIEWS.put(R.id.multiple_view, 5);
        VIEWS.put(R.id.rv_new_song, 6);
        VIEWS.put(R.id.ll_refresh, 7);
        VIEWS.put(R.id.iv_refresh, 8);
    }
    public long mDirtyFlags = -1L;

    public NewSongsSectionBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and slots 1 to 8 from VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
    }
    private NewSongsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Renumbering VIEWS changes which view lands in slot 7, so this cast must keep following
        // ll_refresh.
        super(bindingComponent, root,
            (android.widget.LinearLayout) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
