/*
 * Binds the playlist edit screen under a linear-layout root. An included common title bar sits at
 * slot 1, and cover, name, intro and container views sit at slots 2 to 8; all are passed to
 * PlaylistEditBindingBase. Two dirty bits are used: invalidateAll sets 2, and l sets 1 when the
 * title bar reports change 0. hasPendingBindings and invalidateAll also consult or invalidate the
 * title-bar binding, and executeBindings calls into it after clearing its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class PlaylistEditBinding extends PlaylistEditBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Sized 9 to match the slot count given to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        // The name, slot and layout arrays run in parallel and hold one entry each; slot 1 here is
        // the slot the constructor casts to TitleBarBaseBinding.
        String includeNames[] = new String[1];
        includeNames[0] = "include_common_title";
        int includeIndexes[] = new int[1];
        includeIndexes[0] = 1;
        int includeLayoutIds[] = new int[1];
        includeLayoutIds[0] = R.layout.include_common_title;
        layouts.a(0, includeIndexes, includeLayoutIds, includeNames);
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // Ids start at slot 2 because slot 0 holds the root and slot 1 the include.
        ids.put(R.id.ll_choose_cover, 2);
        viewIds.put(R.id.iv_cover, 3);
        viewIds.put(R.id.ll_playlist_name, 4);
        viewIds.put(R.id.tv_playlist_name, 5);
        viewIds.put(R.id.ll_playlist_intro, 6);
        viewIds.put(R.id.tv_playlist_intro, 7);
        viewIds.put(R.id.fl_ytb_container, 8);
    }

    public PlaylistEditBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIds));
    }

    private PlaylistEditBinding(DataBindingComponent component, View view, Object bindings[]) {
        super(component, view, (FrameLayout) bindings[8], (TitleBarBaseBinding) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[5]);
        dirtyFlags = -1L;
        ViewDataBinding included = titleBar;
        // The include may be null, so the link to this binding is set only when it exists.
        if (included != null) {
            included.k = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        titleBar.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (titleBar.hasPendingBindings())
        {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is kept apart from bit 1, which l sets, so a full invalidation and a title-bar
            // change can both be pending. For example, invalidateAll leaves the flags at 2, a
            // change-0 notice raises them to 3, and executeBindings clears both.
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        boolean flag;
        if (j != 0) {
            flag = false;
        } else {
            TitleBarBaseBinding titleBinding = (TitleBarBaseBinding) obj;
            if (k == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 1L;
                }
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
