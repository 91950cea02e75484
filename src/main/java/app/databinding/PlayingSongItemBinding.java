/*
 * Binds a song row: mapBindings fills nine slots with the root LinearLayout and eight id'd child
 * views. Only the root in slot 0 goes to ItemBaseBinding; the children are looked up but not
 * stored. With no variables, the binding cycle only marks and clears one dirty bit.
 */
package app.databinding;

import com.dratabex.cnmusic.R;

public final class PlayingSongItemBinding extends ItemBaseBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.iv_cover_music, 1);
        VIEWS.put(R.id.iv_cover, 2);
        VIEWS.put(R.id.fl_cover_music_playing, 3);
        VIEWS.put(R.id.fl_cover_playing, 4);
        VIEWS.put(R.id.tv_title, 5);
        VIEWS.put(R.id.tv_youtube_flag, 6);
        VIEWS.put(R.id.tv_name, 7);
        VIEWS.put(R.id.iv_drop, 8);
    }
    public long mDirtyFlags = -1L;

    public PlayingSongItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 9 is one more than 8, the highest slot in VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
    }
    private PlayingSongItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
            (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        // Tags the root with this binding so it can be fetched back from the view later.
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
            // Returns true from construction until the first executeBindings resets the flag.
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
