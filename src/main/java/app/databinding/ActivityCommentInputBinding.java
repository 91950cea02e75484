/*
 * Maps a five-slot view tree onto the fields of ActivityCommentInputBaseBinding, where slot 1
 * holds an included title-bar layout, and tracks rebinds in mDirtyFlags. invalidateAll sets bit
 * 0x2, and a whole-object change of the included title binding sets bit 0x1. executeBindings
 * clears both bits and then calls e on the title binding, so the included layout takes part in the
 * same pass. hasPendingBindings also asks the title binding, so pending work there keeps this
 * binding pending too.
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

import com.dratabex.cnmusic.R;

public final class ActivityCommentInputBinding extends ActivityCommentInputBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the five binding slots. The arguments pair root slot 0 with slot 1 and
        // the include_common_title layout, and the constructor later casts slot 1 to
        // TitleBarBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.a(0, new int[] {1}, new int[] {R.layout.include_common_title}, new String[] {"include_common_title"});
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to its slot in the bindings array. For example, et_content
        // lands in slot 2, which the constructor casts to EditText and passes on as etContent.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
        sViewsWithIds.put(R.id.fl_ytb_container, 4);
    }

    public ActivityCommentInputBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCommentInputBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (FrameLayout) bindings[4]
            , (TitleBarBaseBinding) bindings[1]
            , (TextView) bindings[3]
            );
        ViewDataBinding includeTitle = this.includeTitle;
        if (includeTitle != null) {
            // Links the included binding back to this one. The step is skipped when slot 1 held no
            // binding.
            includeTitle.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind of this screen also
        // redraws the title bar.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding, and any other id reports no change.
                return onChangeIncludeTitle((TitleBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(TitleBarBaseBinding IncludeTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the include as changed, and executeBindings clears this bit together
                    // with 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includeTitle.e();
    }

    /**
     * The value starts as all ones. The initializer runs right after super(), though, so the
     * constructor's invalidateAll replaces it with 0x2 before any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
