/*
 * Binds a track row under a linear-layout root, holding a check image, a title, a flag text, a
 * name and a drop image. The root at slot 0 becomes ItemBaseBinding's root layout. The other five
 * views are cast for their type only and then dropped, so this class gives callers no field for
 * them. A dirty flag guarded by the instance lock tracks pending rebinds.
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

public final class TrackItemBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.iv_check, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_youtube_flag, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.iv_drop, 5);
    }

    public TrackItemBinding(View view, DataBindingComponent component) {
        // Six slots: the root at 0 plus five ids at 1 to 5; every slot index in viewIds must stay
        // below this count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private TrackItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0]);
        dirtyFlags = -1L;
        // Type checks on views the base binding does not keep
        ImageView checkImage = (ImageView) bindings[1];
        ImageView dropImage = (ImageView) bindings[5];
        TextView nameText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[2];
        TextView youtubeFlagText = (TextView) bindings[3];
        // rootLayout is the base field holding bindings[0], so this clears the root view's tag.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Always false, so no field-change notice ever sets the dirty flag here.
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
