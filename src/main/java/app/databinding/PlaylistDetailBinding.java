/*
 * Binds the playlist detail screen, which includes the play-all header layout inside the app bar.
 * mapBindings builds a 17-slot array: it creates the nested header binding in slot 2 from INCLUDES
 * and places the id'd views from VIEWS. The constructor then hands those slots to
 * AbstractDetailBinding. invalidateAll, hasPendingBindings and executeBindings each also act on
 * the header, so the header is invalidated, checked and executed together with this binding.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.dratabex.cnmusic.R;

public final class PlaylistDetailBinding extends AbstractDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static  {
        // 17 matches the slot count that the constructor passes to mapBindings.
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the view in slot 1 (the AppBarLayout), the include named include_item_play_all
        // becomes a binding in slot 2, inflated from that layout.
        INCLUDES.setIncludes(1, 
            new String[] {"include_item_play_all"},
            new int[] {2},
            new int[] {R.layout.include_item_play_all});
    }
    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.fl_ad_container, 3);
        VIEWS.put(R.id.ll_title_root, 4);
        VIEWS.put(R.id.iv_back, 5);
        VIEWS.put(R.id.tv_title_bar_title, 6);
        VIEWS.put(R.id.iv_menu, 7);
        VIEWS.put(R.id.cl_root, 8);
        VIEWS.put(R.id.ll_desc, 9);
        VIEWS.put(R.id.iv_cover, 10);
        VIEWS.put(R.id.tv_title, 11);
        VIEWS.put(R.id.tv_intro, 12);
        VIEWS.put(R.id.tv_time, 13);
        VIEWS.put(R.id.multiple_view, 14);
        VIEWS.put(R.id.rv_list, 15);
        VIEWS.put(R.id.fl_player_bar_container, 16);
    }
    public long mDirtyFlags = -1L;

    public PlaylistDetailBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS));
    }
    private PlaylistDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 8 (cl_root) is mapped but not passed on. The other slots are matched to
        // AbstractDetailBinding's parameters by slot; for example, slot 16 is the player bar
        // container.
        super(bindingComponent, root,
            (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (com.dratabex.popmusic.ui.custom.BannerAdContainer) bindings[3],
            (android.widget.FrameLayout) bindings[16],
            (PlayListHeaderBaseBinding) bindings[2],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[10],
            (android.widget.ImageView) bindings[7],
            (android.widget.LinearLayout) bindings[9],
            (android.widget.LinearLayout) bindings[4],
            (com.classic.common.MultipleStatusView) bindings[14],
            (androidx.recyclerview.widget.RecyclerView) bindings[15],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[11]
            , (com.dratabex.popmusic.ui.custom.MarqueeTextView) bindings[6]
            );
        this.appBar.setTag(null);
        // Marks the header as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.includePlayAll);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidate; bit 0 is set by onFieldChange when the header
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full invalidate refreshes its views as well.
        includePlayAll.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header has work.
        if (includePlayAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observable slot that AbstractDetailBinding reserves.
        switch (localFieldId) {
            case 0 :
                // the included play-all header changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Any other fieldId is ignored and returns false, so no rebind is requested.
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(includePlayAll);
    }
}
