/*
 * Binds one video item rooted at a LinearLayout. Four child views are found by id and, with the
 * root, handed to AbstractVideoItemBinding in its parameter order. The root is untagged and linked
 * to this binding, and passes only clear the dirty flag.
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

public final  class VideoItemBinding extends AbstractVideoItemBinding {

    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 1 to 4 hold these views; slot 0 is the root item layout.
        viewIndexes.put(R.id.iv_cover1, 1);
        viewIndexes.put(R.id.iv_video_cover1, 2);
        viewIndexes.put(R.id.tv_title1, 3);
        viewIndexes.put(R.id.tv_name1, 4);
    }

    public VideoItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private VideoItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is slot 1, slot 2, the root, then slot 4 as nameText and slot 3 as titleText.
        // This matches the parent's coverImage, videoCoverImage, itemLayout, nameText, titleText
        // parameters.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        // itemLayout is the root from slot 0, so this clears the root's tag.
        this.itemLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
