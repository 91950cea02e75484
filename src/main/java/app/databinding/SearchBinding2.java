/*
 * Wires a search screen's seven views into SearchBaseBinding beneath a LinearLayout root: back,
 * search and clear icons, the search field, a result tab layout, a ViewPager2 and a frame
 * container. The public constructor builds the view array through k. The private one passes slots
 * 1 to 7 to the base, tags the root with this binding and calls i(). The binding then tracks only
 * dirtyFlags, which i, h and d set, test and clear under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;

public final class SearchBinding2 extends SearchBaseBinding
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.iv_cancel_input, 4);
    sViewsWithIds.put(R.id.tab_search_result, 5);
    sViewsWithIds.put(R.id.vp_layout, 6);
    sViewsWithIds.put(R.id.fl_ytb_container, 7);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public SearchBinding2(final View root, final DataBindingComponent bindingComponent)
{
    // Length 8 covers root slot 0 and mapped slots 1 to 7.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 8, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private SearchBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    // The order follows the base constructor, giving slots 3, 7, 1, 4, 2, 5, 6, so any reordering
    // of sViewsWithIds must be matched here.
    super(bindingComponent, root
        , (EditText) bindings[3], (FrameLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4]
        , (ImageView) bindings[2], (DslTabLayout) bindings[5], (ViewPager2) bindings[6]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
}

@Override
public final void i()
{
    synchronized(this)
    {
        // Set inside the synchronized block so h() and d(), which take the same lock, see a
        // consistent value; n() is called after the lock is released.
        dirtyFlags = 0x1L;
    }
    n();
}

@Override
public final boolean h()
{
    synchronized(this)
    {
        if(dirtyFlags != 0)
        {
            return true;
        }
    }
    return false;
}

@Override
public final boolean o(int variableId, Object variable)
{
    return true;
}

@Override
public final boolean l(int localFieldId, int fieldId, Object object)
{
    switch (localFieldId)
    {
        default:
            return false;
    }
}

@Override
public final void d()
{
    synchronized(this)
    {
        this.dirtyFlags = 0L;
    }
}
}
