/*
 * Binds a splash layout: a FrameLayout at slot 0, iv_splash at slot 1 and tv_countdown_time at
 * slot 2, passing the FrameLayout and the slot-2 TextView to CountdownBaseBinding as
 * containerLayout and countdownText. dirtyFlags is set to 1 by i() during construction and cleared
 * by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SplashBinding extends CountdownBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 1);
        // Slot numbers follow put order: iv_splash 1, tv_countdown_time 2.
        sViewsWithIds.put(R.id.tv_countdown_time, 2);
    }

    public long dirtyFlags = -1L;

    public SplashBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: slot 0 plus the two mapped ids.
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SplashBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0],
                (TextView) bindings[2]);
        // containerLayout was assigned from slot 0 by CountdownBaseBinding's constructor, which
        // has already run here.
        this.containerLayout.setTag(null);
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
            // Read inside the lock; any nonzero value reports pending.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false ;
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Written before n() so the flag is already 1 during that call.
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
        // Accepts every variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
