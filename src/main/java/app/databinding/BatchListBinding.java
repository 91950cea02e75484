/*
 * Binds a list screen in which a MultipleStatusView holds a toolbar row, a count text, a batch
 * icon and a RecyclerView, handing all five views to ToolbarListBinding in that class's parameter
 * order. The constructor sets dirtyFlags to 1 through i(), d() clears it and h() reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class BatchListBinding extends ToolbarListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in put order; slot 0 holds the MultipleStatusView.
        sViewsWithIds.put(R.id.ll_tool_title, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_batch, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public long dirtyFlags = -1L;

    public BatchListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: slot 0 plus the four mapped ids.
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private BatchListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are reordered to fit ToolbarListBinding: 3 (iv_batch) becomes cover, 1
        // toolbarLayout, 0 statusView, 4 recyclerView and 2 (tv_num) countText.
        super(bindingComponent, root, (ImageView) bindings[3],
                (LinearLayout) bindings[1],
                (MultipleStatusView) bindings[0],
                (RecyclerView) bindings[4],
                (TextView) bindings[2]);
        // statusView was set from slot 0 by the superclass constructor, so its plain tag can be
        // cleared here.
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false ;
    }

    @Override
    public final void i() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No local field id is observed, so every id, 0 or otherwise, yields false.
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }
}
