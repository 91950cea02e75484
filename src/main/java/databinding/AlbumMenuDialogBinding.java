/*
 * Data binding for the album menu. The constructor maps the layout's views into an array, hands
 * them to AlbumItemBaseBinding and schedules a first bind. setAlbumInfo and invalidateAll mark
 * dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and redraws the collect icon when any of them is set.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.AlbumInfo;

import app.databinding.AlbumItemBaseBinding;

/**
 * Binds the album menu dialog. Only the start icon of the collect item depends on data: the
 * album's favourite state.
 */
public final class AlbumMenuDialogBinding extends AlbumItemBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 19 slots
     * cover the root plus these 18 views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_youtube_flag, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_play_random, 6);
        sViewsWithIds.put(R.id.tv_play, 7);
        sViewsWithIds.put(R.id.tv_play_on_next, 8);
        sViewsWithIds.put(R.id.tv_singer_detail, 9);
        sViewsWithIds.put(R.id.tv_add_list, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.tv_menu_title, 14);
        sViewsWithIds.put(R.id.view_menu_top_line, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.view_menu_bottom_line, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
    }

    // dirty flag: 0x1 albumInfo, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AlbumMenuDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the array by finding these ids in the view tree.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * Slots are cast to their view types in the order AlbumItemBaseBinding's constructor takes
     * them. If a view's type in the layout changes, this line throws a ClassCastException.
     */
    private AlbumMenuDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[13], (TextView) bindings[14], (View) bindings[15], (RecyclerView) bindings[16],
                (View) bindings[17], (TextView) bindings[18]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag, so the binding can be
        // found again from the root.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings to draw the collect icon even before any album is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing them, which drops the all-ones starting
            // value; 0x2 on its own still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the album. Other ids return false, so the caller knows this binding
        // does not take them.
        if (1 == variableId) {
            setAlbumInfo((AlbumInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setAlbumInfo(AlbumInfo albumInfo) {
        // The field is set outside the lock; only the flags are guarded by it.
        this.mAlbumInfo = albumInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before the rebind request, so listeners on property 1 hear of the change at
        // once.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A set that arrives during
            // the bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumInfo albumInfo = mAlbumInfo;
        // For example, after setAlbumInfo the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // icon is redrawn. With flags of 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null album, or any favourite value other than 1, shows the uncollected icon.
            boolean favorited = albumInfo != null && albumInfo.isFavorited() == 1;
            Drawable icon = AppCompatResources.getDrawable(collectItem.getContext(),
                    favorited ? R.drawable.icon_more_collected : R.drawable.icon_more_collect);
            // Index 0 is start, 1 is top, 2 is end and 3 is bottom. Only the start drawable is
            // replaced; the other three are kept.
            Drawable[] drawables = collectItem.getCompoundDrawablesRelative();
            collectItem.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, drawables[1], drawables[2], drawables[3]);
        }
    }
}
