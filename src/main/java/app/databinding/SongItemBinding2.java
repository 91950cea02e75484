/*
 * Binds a song list item rooted at a LinearLayout. Twelve child views are found by id into slots 1
 * to 12 and passed in the parent constructor's order, and the root is untagged and linked to this
 * binding. Binding passes hold no data and only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final  class SongItemBinding2 extends SongBaseBinding {

    /**
     * Slot 0, absent here, is the root LinearLayout.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.ll_item, 1);
        viewIndexes.put(R.id.iv_cover_music, 2);
        viewIndexes.put(R.id.iv_cover, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.tv_youtube_flag, 5);
        viewIndexes.put(R.id.tv_name, 6);
        viewIndexes.put(R.id.tv_play, 7);
        viewIndexes.put(R.id.tv_play_on_next, 8);
        viewIndexes.put(R.id.tv_add_list, 9);
        viewIndexes.put(R.id.tv_singer_detail, 10);
        viewIndexes.put(R.id.tv_album, 11);
        viewIndexes.put(R.id.tv_share, 12);
    }

    public SongItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Thirteen slots: the root plus the twelve mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }

    private SongItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments are positional, so slots appear in the parent's parameter order: slot 3
        // (iv_cover) first and slot 2 (iv_cover_music) second. Swapping two text views of the same
        // type would still compile but would bind the wrong view.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full pass; before this call every bit is set.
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
        // No views are updated; the pass only marks the item clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
