/*
 * Binds a layout whose root is a LinearLayout and that holds no variables. The root is found and
 * passed to the parent constructor, tagged with this binding and marked dirty; binding passes only
 * clear the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final  class ContainerBinding extends ItemPlaylistAddHeadBinding {

    public ContainerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings runs inside the argument list because a constructor must call super first;
        // its single slot holds the root view.
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing to bind beyond a full pass.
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
