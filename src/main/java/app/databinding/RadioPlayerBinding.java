/*
 * Binds the radio player screen and drives one data-bound view: the like icon, which reflects
 * whether the current RadioStationInfo is favorited. setRadioStationInfo (or setVariable with id
 * 3) stores the station, marks bit 0x2 and requests a rebind. executeBindings then snapshots and
 * clears the flags, picks the selected or plain like drawable and sets it, and finally calls the
 * title bar binding's e(). The title bar is a child binding from include_common_title, so
 * invalidateAll and hasPendingBindings also cover it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.ui.custom.PointLoadingTextView;
import androidx.appcompat.content.res.AppCompatResources;

public final class RadioPlayerBinding extends RadioPlayerBindingBase{

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a FrameLayout, holds include_common_title, with its binding in slot 3; slot 0 is
        // the root FrameLayout, and slot 2 has no entry in the id table below.
        sIncludes.setIncludes(1,
            new String[] {"include_common_title"},
            new int[] {3},
            new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_countdown, 4);
        sViewsWithIds.put(R.id.iv_countdown_control, 5);
        sViewsWithIds.put(R.id.tv_countdown_time, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.iv_radio_track, 9);
        sViewsWithIds.put(R.id.ll_radio_connecting, 10);
        sViewsWithIds.put(R.id.tv_point_loading, 11);
        sViewsWithIds.put(R.id.iv_clock, 12);
        sViewsWithIds.put(R.id.iv_countdown, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.iv_playlist, 15);
        sViewsWithIds.put(R.id.iv_play_last, 16);
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.iv_play_next, 18);
    }
    public long mDirtyFlags = -1L;
    public RadioPlayerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RadioPlayerBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root,(TitleBarBaseBinding) bindings[3],(ImageView) bindings[12],(ImageView) bindings[13],(ImageView) bindings[5],(ImageView) bindings[8],(ImageView) bindings[2],(ImageView) bindings[17],(ImageView) bindings[16],(ImageView) bindings[18],(ImageView) bindings[15],(LottieAnimationView) bindings[9],(ImageView) bindings[14],(LinearLayout) bindings[4],(LinearLayout) bindings[10],(TextView) bindings[6],(PointLoadingTextView) bindings[11]);
        if (this.includeTitle != null) {
            this.includeTitle.mContainingBinding = this;
        }
        // The tags on the like icon and the two FrameLayouts are cleared once mapping is done; the
        // binding itself is stored on the root under R.id.dataBinding.
        this.ivPlayLike.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; 0x2 marks a new station, and 0x1 a change
                // reported by the title bar.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setRadioStationInfo((RadioStationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRadioStationInfo(RadioStationInfo value) {
        this.mRadioStationInfo = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 3 are notified before the rebind that redraws the like icon is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((TitleBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(TitleBarBaseBinding includeTitle, int fieldId) {
        // Only a change with field id 0 from the title bar sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadioStationInfo radioStationInfo = mRadioStationInfo;
        int radioStationInfoIsFa = 0;
        boolean favoritedInt1 = false;
        Drawable favoritedInt1Int1DrawableInt01 = null;

        // Mask 0x6 covers a new station or a full invalidation; a title-bar change alone (0x1)
        // leaves the like icon untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (radioStationInfo != null) {
                    // read radioStationInfo.favorited
                    radioStationInfoIsFa = radioStationInfo.isFavorited();
                }

                // Only a value of exactly 1 counts as favorited. A null station keeps 0 and gets
                // icon_play_like, while a station returning 1 gets icon_like_selected.
                favoritedInt1 = (radioStationInfoIsFa) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(favoritedInt1) {
                        // Bits 0x10 and 0x8 record which drawable branch was taken, on the local
                        // copy only.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                favoritedInt1Int1DrawableInt01 = favoritedInt1 ? AppCompatResources.getDrawable(ivPlayLike.getContext(), R.drawable.icon_like_selected) : AppCompatResources.getDrawable(ivPlayLike.getContext(), R.drawable.icon_play_like);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlayLike.setImageDrawable(favoritedInt1Int1DrawableInt01);
        }
        includeTitle.e();
    }
}
