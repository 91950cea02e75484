/*
 * Binds a list row under a linear-layout root, holding a number, a title, a type row, a flag text,
 * a name and a more button. The root at slot 0 is handed to ItemBaseBinding as its root layout;
 * the other six views are cast for their type only and not kept. The dirty flag starts fully set,
 * becomes 1 in invalidateAll and returns to 0 on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class NumberedRowBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.tv_num, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.ll_type, 3);
        viewIds.put(R.id.tv_youtube_flag, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.iv_more, 6);
    }

    public NumberedRowBinding(View view, DataBindingComponent component) {
        // Seven slots: 0 for the root and 1 to 6 from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private NumberedRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0]);
        dirtyFlags = -1L;
        // Type checks on views the base binding does not keep
        ImageView moreImage = (ImageView) bindings[6];
        LinearLayout typeLayout = (LinearLayout) bindings[3];
        TextView nameText = (TextView) bindings[5];
        TextView numberText = (TextView) bindings[1];
        TextView titleText = (TextView) bindings[2];
        TextView youtubeFlagText = (TextView) bindings[4];
        // rootLayout is the base field set from bindings[0] by the super call, so this clears the
        // tag of that same root view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag and writes to no view; hasPendingBindings reads false
            // afterwards.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        // Ignores both arguments and returns true.
        return true;
    }
}
