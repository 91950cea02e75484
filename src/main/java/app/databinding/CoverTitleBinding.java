/*
 * Binds a layout with a cover image and a title text under a ConstraintLayout, setting no values.
 * The public constructor gets a three-slot array from ViewDataBinding.k with coverIdMap. The
 * private one passes slot 0 to the superclass, casts slots 1 and 2, clears rootLayout's tag, tags
 * the root with this binding and calls i(). dirtyFlags, guarded by the instance lock, is the only
 * state: i() sets 1, h() tests for nonzero and d() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class CoverTitleBinding extends ConstraintLayoutBinding {
    /**
     * Slot numbers: 1 is read as the ImageView and 2 as the TextView, while slot 0 is the
     * ConstraintLayout.
     */
    public static final SparseIntArray coverIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        coverIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_cover, 1);
        sparseIntArray.put(R.id.tv_title, 2);
    }

    public CoverTitleBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, coverIdMap));
    }

    private CoverTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (ConstraintLayout) bindings[0]
        );
        // These casts throw ClassCastException if the layout's views have other types, even though
        // the results stay local.
        ImageView coverView = (ImageView) bindings[1];
        TextView titleView = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Always false, since nothing is observed.
     */
    @Override
    public final boolean l(int localFieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        return true;
    }
}
