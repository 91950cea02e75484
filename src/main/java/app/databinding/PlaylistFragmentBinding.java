/*
 * Binds the playlist tab. mapBindings locates the root LinearLayout and six id'd views (a count
 * text, two icons, a swipe layout, a status view and a list) and hands them to
 * PlaylistBaseBinding. There are no variables, so invalidateAll only sets a dirty bit and
 * schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.dratabex.cnmusic.R;

public final class PlaylistFragmentBinding extends PlaylistBaseBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.tv_playlist_size, 1);
        VIEWS.put(R.id.iv_create_playlist, 2);
        VIEWS.put(R.id.iv_batch, 3);
        VIEWS.put(R.id.swipe_layout, 4);
        VIEWS.put(R.id.multiple_view, 5);
        VIEWS.put(R.id.rv_list, 6);
    }
    public long mDirtyFlags = -1L;

    public PlaylistFragmentBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and the six VIEWS entries at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS));
    }
    private PlaylistFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (iv_batch) comes
        // first and slot 1 (tv_playlist_size) last. Editing VIEWS therefore means updating these
        // casts to match.
        super(bindingComponent, root,
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[2],
            (com.classic.common.MultipleStatusView) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves one rebind pending at the end of construction.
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
