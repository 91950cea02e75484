/*
 * Binds a song row with a FrameLayout container, two ImageViews, a ProgressBar, a
 * CircularProgressView and two texts. mapBindings locates each by id, and they are passed to
 * YoutubeItemBaseBinding. Slot 0 is the outer LinearLayout root, separate from the ll_root child
 * in slot 1. No variables are bound, so the rebind cycle only sets and clears a dirty bit.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.dratabex.cnmusic.R;

public final class YoutubeSongItemBinding extends YoutubeItemBaseBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.ll_root, 1);
        VIEWS.put(R.id.fl_ytb_container, 2);
        VIEWS.put(R.id.iv_cover, 3);
        VIEWS.put(R.id.tv_song_name, 4);
        VIEWS.put(R.id.tv_singer, 5);
        VIEWS.put(R.id.iv_play_status, 6);
        VIEWS.put(R.id.pb_view, 7);
        VIEWS.put(R.id.pb_loading, 8);
    }
    public long mDirtyFlags = -1L;

    public YoutubeSongItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots cover the root and the eight VIEWS entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
    }
    private YoutubeSongItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are cast in the base constructor's order: slot 2 (fl_ytb_container) comes first
        // and slot 4 (tv_song_name, a MarqueeTextView) last. Slot 7 is the CircularProgressView
        // and slot 8 the ProgressBar.
        super(bindingComponent, root,
            (android.widget.FrameLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[6],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.ProgressBar) bindings[8],
            (com.dratabex.popmusic.ui.custom.CircularProgressView) bindings[7],
            (android.widget.TextView) bindings[5]
            , (com.dratabex.popmusic.ui.custom.MarqueeTextView) bindings[4]
            );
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
            // Pending from construction until executeBindings zeroes the flag.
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
