/*
 * Binds a loading view: a FrameLayout at slot 0 and a LottieAnimationView at slot 1. Only the
 * binding component and the root view are passed to the base binding, and dirtyFlags cycles
 * through i(), h() and d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratabex.cnmusic.R;

public final class LoadingAnimationBinding extends AbstractBaseBinding {

    /**
     * A single entry, so the array requested below has length 2.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.animation_view, 1);
    }

    public long dirtyFlags = -1L;

    public LoadingAnimationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 2, null, viewIds));
    }

    private LoadingAnimationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, view);

        // Not handed to the base binding; the cast still checks its type.
        LottieAnimationView animationView = (LottieAnimationView) components[1];

        ((FrameLayout) components[0]).setTag(null);
        // Tagging the view with this binding comes before i(), matching the order used by every
        // binding here.
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the instance lock, so it sees a value written by i() or d() on another
     * thread.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to 1 inside the lock but calls n() only after releasing it.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false for any input, so notifications never set a flag here.
     */
    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        return false;
    }

    /**
     * Returns true for any arguments.
     */
    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
