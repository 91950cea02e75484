/*
 * Maps a seven-slot view tree onto CommentBaseBinding: an EditText, two TextViews, a LinearLayout,
 * a MultipleStatusView and a RecyclerView. Unlike the other bindings here, the root FrameLayout in
 * slot 0 is kept as a field. The binding has no variables or observed fields, so the flag only
 * records a pending invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class FragmentCommentBinding extends CommentBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array. For example, ll_content is slot 1 and is
        // passed as the LinearLayout argument.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_comment_num, 2);
        sViewsWithIds.put(R.id.multiple_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    public FragmentCommentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentCommentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the tree root, is passed as the FrameLayout argument, which is why the root's
        // tag is cleared through flRoot.
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (MultipleStatusView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root.
        this.flRoot.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 and requests the first binding pass.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by the constructor's invalidateAll, because the initializer
     * runs right after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
