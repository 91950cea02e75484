/*
 * Binds a radio station row: a LinearLayout root with cover, name, category, flag, country, and
 * play or playing icons. The constructor maps eight slots and hands only the root to
 * ItemBaseBinding, along with the constant 0. It then clears the root's tag and registers this
 * binding on it. Nothing is bound from data; mDirtyFlags is set to 0x1 by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class RadioItemBinding3 extends ItemBaseBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_radio_name, 2);
        sViewsWithIds.put(R.id.tv_radio_category, 3);
        sViewsWithIds.put(R.id.iv_flag, 4);
        sViewsWithIds.put(R.id.tv_country, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.iv_playing, 7);
    }
    public long mDirtyFlags = -1L;
    public RadioItemBinding3(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7; only slot 0 is used by
        // this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RadioItemBinding3(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], 0);
        this.llRoot.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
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
