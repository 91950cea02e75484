/*
 * Maps a fourteen-slot view tree onto RadioPlayerBaseBinding and binds one variable, a
 * RadioStationInfo, to the favorite icon. setRadioStationInfo stores the station, sets flag 0x1,
 * notifies property 3 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock. When either of those bits is set, it picks a drawable from
 * the station's isFavorited() value and sets it on ivFavorite. The other views are only looked up
 * and stored.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;

import androidx.appcompat.content.res.AppCompatResources;

public final class FragmentRadioPlayerBinding extends RadioPlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // No id maps to slot 1, so bindings[1] is filled only if mapBindings finds that view by
        // its tag.
        sViewsWithIds.put(R.id.iv_thumbnail, 2);
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.iv_drop_list, 5);
        sViewsWithIds.put(R.id.vp_layout, 6);
        sViewsWithIds.put(R.id.iv_clock, 7);
        sViewsWithIds.put(R.id.iv_countdown, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_playlist, 10);
        sViewsWithIds.put(R.id.iv_play_last, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.iv_play_next, 13);
    }

    public FragmentRadioPlayerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentRadioPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (DslTabLayout) bindings[4]
            , (ViewPager2) bindings[6]
            );
        // ivFavorite gets its image from executeBindings, and here its tag and the root's are
        // cleared after mapping.
        this.ivFavorite.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and setRadioStationInfo uses 0x1. executeBindings reacts
                // to either through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts. Any other id returns false and leaves
        // the state unchanged.
        if (3 == variableId) {
            setRadioStationInfo((RadioStationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRadioStationInfo(@Nullable RadioStationInfo RadioStationInfo) {
        // The value is stored before 0x1 is set, so the next executeBindings reads the new
        // station. notifyPropertyChanged(3) informs observers of id 3, and requestRebind schedules
        // the pass.
        this.radioStationInfo = RadioStationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int radioStationInfoIsFavorited = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIvFavoriteAndroidGraphicsDrawableDrawable = null;
        RadioStationInfo radioStationInfo = this.radioStationInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null station leaves the value at 0, which counts as not favorited.
                if (radioStationInfo != null) {
                    radioStationInfoIsFavorited = radioStationInfo.isFavorited();
                }
                // Only exactly 1 counts as favorited. For example, isFavorited() returning 1
                // selects icon_like_selected, while 0, 2 or a null station selects icon_play_like.
                boolean favorited = radioStationInfoIsFavorited == 1;

                if (((dirtyFlags & 0x3L) != 0)) {
                    if (favorited) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // The drawable is loaded with the ImageView's own context, so theme attributes resolve
            // as they do for that view.
            androidxDatabindingViewDataBindingSafeUnboxIvFavoriteAndroidGraphicsDrawableDrawable = AppCompatResources.getDrawable(this.ivFavorite.getContext(), favorited ? R.drawable.icon_like_selected : R.drawable.icon_play_like);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFavorite.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxIvFavoriteAndroidGraphicsDrawableDrawable);
        }
    }

    /**
     * Replaced with 0x2 by the constructor's invalidateAll, because the initializer runs right
     * after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
