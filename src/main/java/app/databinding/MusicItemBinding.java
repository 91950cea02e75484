/*
 * Binds a song row layout whose root LinearLayout holds a cover, a title, a YouTube flag label, a
 * name and a more button, mapped to indices 1 to 5 by viewsWithIds. Only the root at index 0 is
 * passed to the superclass constructor. dirtyFlags is the only state, set by i(), cleared by d()
 * and tested by h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class MusicItemBinding extends ItemBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_cover, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_youtube_flag, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.iv_more, 5);
    }

    public MusicItemBinding(View view, DataBindingComponent component) {
        // Count 6 is index 0 for the root plus the five table entries.
        this(view, component, ViewDataBinding.k(component, view, 6, null, viewsWithIds));
    }

    private MusicItemBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (LinearLayout) objArr[0]);
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        // The flag is set under the lock, and n() is called after the lock is released, so that
        // call runs without holding this binding's monitor.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l(int index, int fieldId, Object obj) {
        // Returns false for every index and field, so no observed change ever sets dirtyFlags.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int variableId, Object obj) {
        return true;
    }
}
