/*
 * Binds a playlist item whose LinearLayout root, slot 0 of a four-slot view array, is the only
 * view passed to ContainerItemBinding; iv_thumbnail, tv_name and tv_song_num fill slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class PlaylistItemBinding2 extends ContainerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_song_num, 3);
    }

    public long dirtyFlags = -1L;

    public PlaylistItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only index 0 is kept; if the layout's outer view is not a LinearLayout the cast throws
        // ClassCastException.
        super(bindingComponent, root,(LinearLayout) ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds)[0] );
        ((LinearLayout) this.container).setTag(null);
        // Keys this binding to the root view under R.id.dataBinding, separate from the plain tag
        // just cleared.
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
            // 1 marks a full bind as pending until d() resets it to 0.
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
        // Any variable id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
