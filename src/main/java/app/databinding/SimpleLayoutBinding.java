/*
 * Binds a layout that consists of a LinearLayout root and no id map, so the view array has one
 * slot; dirtyFlags holds a single pending flag set by i() and cleared by d().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SimpleLayoutBinding extends ItemBaseBinding {

    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null id map and a count of 1, slot 0 is the only index read.
        super(bindingComponent, root,(LinearLayout) ViewDataBinding.k(bindingComponent, root, 1, null, null)[0] );
        this.llRoot.setTag(null);
        // Keys this binding to the root under R.id.dataBinding so it can be found from the view.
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
            // Nonzero means pending; after d() runs it is 0 and this returns false.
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
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        // Every variable id reports success, with the value unused.
        boolean variableSet = true;
        return variableSet;
    }
}
