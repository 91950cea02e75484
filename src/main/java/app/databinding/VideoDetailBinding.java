/*
 * Binds a video detail screen that includes the common title layout. The includes and viewIds
 * tables fill a 6-slot array: slot 0 is the LinearLayout, slot 1 the TitleBarBaseBinding, and
 * slots 2 to 5 the thumbnail, name, description and container. The included title shares the flag
 * cycle. i() sets this binding's flags to 2 and calls the title's i(), h() checks both bindings,
 * and d() clears this binding's flags and calls the title's e(). l() sets bit 1 when the title
 * sends field 0 with property 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class VideoDetailBinding extends AbstractDetailBinding2 {

    /**
     * Unlike FragmentSwipeListBinding, the include here is given slot 0 rather than 1, with target
     * slot 1. The 6 matches the array length requested in the constructor.
     */
    public static final ViewDataBinding.d includes;
    public static final SparseIntArray viewIds;

    static {
        String[] strArr = {"include_common_title"};
        includes = new ViewDataBinding.d(6);
        includes.a(0, new int[]{1}, new int[]{R.layout.include_common_title}, strArr);
        // viewIds starts at 2 because slots 0 and 1 are taken by the LinearLayout and the included
        // title.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_thumbnail, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_desc, 4);
        viewIds.put(R.id.fl_ytb_container, 5);
    }

    public long dirtyFlags = -1L;

    public VideoDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 6, includes, viewIds));
    }

    private VideoDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {

        // The container from slot 5 comes first, and the name (3) follows the description (4).
        // Both are TextViews, so swapping them would still compile.
        super(bindingComponent, view,
            (FrameLayout) components[5],
            (TitleBarBaseBinding) components[1],
            (ImageView) components[2],
            // Views
            (TextView) components[4],
            (TextView) components[3]);

        ViewDataBinding titleComp = this.includeTitle;
        if (titleComp != null) {
            titleComp.k = this;
        }

        ((LinearLayout) components[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        i();
    }

    /**
     * Clears only this binding's flags inside the lock; the title's e() is called after the lock
     * is released.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        includeTitle.e();
    }

    /**
     * Returns true if this binding's flags are nonzero, and otherwise defers to the included
     * title's h().
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includeTitle.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 comes from i() and bit 1 from title notifications. Calling i() and then l(0,
            // 0, title) gives 3, and only d() brings the value back to 0.
            this.dirtyFlags = 2L;
        }
        includeTitle.i();
        n();
    }

    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        // Field id 0 is the included title. Property 0 from it sets bit 1 and returns true; every
        // other combination returns false with no change.
        switch (arg1) {
            default:
                return false;

            case 0:
                // Throws ClassCastException unless field 0 is sent a TitleBarBaseBinding; the cast
                // value is not read after that.
                TitleBarBaseBinding arg = (TitleBarBaseBinding) component;
                switch (arg2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;

                    default:
                        return false;
                }
        }
    }

    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
