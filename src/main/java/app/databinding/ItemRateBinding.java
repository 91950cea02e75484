/*
 * Binds a rating item layout with six mapped children: an emoji image, a title, a content text, an
 * AndRatingBar, a ShadowLayout and a rate label. The constructor casts each array entry to its
 * widget type and passes all seven, root included, to the superclass. State is one dirtyFlags long
 * that i() sets, d() clears and h() tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;
import com.lihang.ShadowLayout;

import per.wsj.library.AndRatingBar;

public final class ItemRateBinding extends ProgressIndicatorView {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_emoji, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.rating_bar, 4);
        viewsWithIds.put(R.id.sl_rate, 5);
        viewsWithIds.put(R.id.tv_rate, 6);
    }

    public ItemRateBinding(View view, DataBindingComponent component) {
        // Count 7 is the LinearLayout root at index 0 plus table entries 1 to 6.
        this(view, component, ViewDataBinding.k(component, view, 7, null, viewsWithIds));
    }

    private ItemRateBinding(View view, DataBindingComponent component, Object[] objArr) {
        // Arguments follow id-name order, not index order: iv_emoji 1, the root 0, rating_bar 4,
        // sl_rate 5, tv_content 3, tv_rate 6, tv_title 2; a new view needs both a table index and
        // a matching position here.
        super(component, view, (ImageView) objArr[1], (LinearLayout) objArr[0], (AndRatingBar) objArr[4], (ShadowLayout) objArr[5], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[2]);
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l(int index, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int variableId, Object obj) {
        return true;
    }
}
