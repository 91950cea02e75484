/*
 * Binds a profile screen layout: a login block with an icon, login text and slogan, plus
 * LinearLayout rows for feedback, singer subscriptions, radio clock, countdown, share, rate and
 * settings. viewsWithIds numbers those twelve ids 1 to 12, and the constructor casts the matching
 * array entries for the superclass. dirtyFlags is the only state; o(...) keeps no variable and
 * l(...) reports no field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class MineFragmentBinding extends MineBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.cl_user_login, 1);
        viewsWithIds.put(R.id.iv_icon, 2);
        viewsWithIds.put(R.id.tv_login, 3);
        viewsWithIds.put(R.id.tv_slogan, 4);
        viewsWithIds.put(R.id.iv_into, 5);
        viewsWithIds.put(R.id.ll_feedback, 6);
        viewsWithIds.put(R.id.ll_subscribe_singer, 7);
        viewsWithIds.put(R.id.ll_radio_clock, 8);
        viewsWithIds.put(R.id.ll_countdown, 9);
        viewsWithIds.put(R.id.ll_share, 10);
        viewsWithIds.put(R.id.ll_rate, 11);
        viewsWithIds.put(R.id.ll_setting, 12);
    }

    public MineFragmentBinding(View view, DataBindingComponent component) {
        // Count 13 covers the root LinearLayout at index 0 and the twelve table entries.
        this(view, component, ViewDataBinding.k(component, view, 13, null, viewsWithIds));
    }

    private MineFragmentBinding(View view, DataBindingComponent component, Object[] objArr) {
        // Superclass arguments follow the alphabetical order of the id names (cl_user_login,
        // iv_icon, ll_countdown, ll_feedback and so on), so ll_countdown at index 9 comes third;
        // check both the index and the position when editing.
        super(component, view, (ConstraintLayout) objArr[1], (ImageView) objArr[2], (LinearLayout) objArr[9], (LinearLayout) objArr[6], (LinearLayout) objArr[8], (LinearLayout) objArr[11], (LinearLayout) objArr[12], (LinearLayout) objArr[10], (LinearLayout) objArr[7], (TextView) objArr[3], (TextView) objArr[4]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Last step: sets flag value 1, so h() stays true until d() runs.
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
