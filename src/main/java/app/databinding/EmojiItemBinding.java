/*
 * Binds an emoji item whose outer LinearLayout holds views at iv_emoji, tv_title, sl_1 and sl_2,
 * passing the outer layout, both ShadowLayout views and the title to BaseShadowCardBinding.
 * dirtyFlags marks a pending bind: i() sets it to 1, d() sets it to 0 and h() reads it under the
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.lihang.ShadowLayout;

public final class EmojiItemBinding extends BaseShadowCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_emoji, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sl_1, 3);
        // Slots follow put order, 1 to 4; slot 0 is the outer LinearLayout.
        sViewsWithIds.put(R.id.sl_2, 4);
    }

    public long dirtyFlags = -1L;

    public EmojiItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private EmojiItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 0, 3, 4 and 2 are passed in the superclass's parameter order; the casts throw
        // ClassCastException if the layout puts other view types in those slots.
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (ShadowLayout) bindings[3],
                (ShadowLayout) bindings[4],
                (TextView) bindings[2]);
        // llRoot is a superclass field; only its plain tag is cleared, while the keyed tag is set
        // on the root next.
        this.llRoot.setTag(null);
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
            // The value is read inside the lock so a write from another thread is seen.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false ;
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Set before n() runs, so h() already reports pending during that call.
            dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Both the case and the fall-through return false, so no field change is ever reported.
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }
}
