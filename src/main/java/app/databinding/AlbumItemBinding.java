/*
 * Binds an album row. The constructor maps thirteen slots by id, hands the typed views to the base
 * class and asks for a first rebind. setAlbumInfo, or setVariable with id 1, stores the album,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the flags;
 * when bit 0x1 or the full-rebind bit 0x2 is set, it picks the collect icon from the album's
 * favorited state and sets it as tvCollect's start drawable. The other views are mapped here but
 * not written.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.AlbumInfo;
import androidx.appcompat.content.res.AppCompatResources;

public final class AlbumItemBinding extends AlbumItemBaseBinding {

    /**
     * Id-to-slot table; slot 0 is the root and slot 1 has no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_youtube_flag, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_play_random, 7);
        sViewsWithIds.put(R.id.tv_play, 8);
        sViewsWithIds.put(R.id.tv_play_on_next, 9);
        sViewsWithIds.put(R.id.tv_singer_detail, 10);
        sViewsWithIds.put(R.id.tv_add_list, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
    }

    public AlbumItemBinding(View root, DataBindingComponent bindingComponent) {
        // No included layouts, so null is passed; the array has thirteen slots, 0 to 12.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AlbumItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers are not in
        // sequence.
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Type check for the mapped item layout the base class does not keep
        LinearLayout itemLayout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // tvCollect is the one child executeBindings writes to, and its tag is reset along with
        // the root's.
        this.tvCollect.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; executeBindings tests the mask 0x3, so this alone is enough
            // to refresh the collect icon.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the album; any other id returns false, so the caller knows it was not
        // handled.
        if (1 == variableId) {
            setAlbumInfo((AlbumInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAlbumInfo(AlbumInfo data) {
        this.mAlbumInfo = data;
        // Bit 0x1 marks the album as changed; notifyPropertyChanged(1) then tells listeners of
        // variable 1, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared in one locked step, so a setAlbumInfo call during this pass
        // leaves its bit set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean albumInfoIsFavorited = false;
        int albumInfoIsFavorited1 = 0;
        Drawable tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable = null;
        // Read once into a local, so the whole pass works from one album even if setAlbumInfo runs
        // meanwhile.
        AlbumInfo albumInfo = mAlbumInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null album counts as 0, not favorited. Example: isFavorited() returning 1 gives
            // the collected icon; 0, or any other value such as 2, gives the plain collect icon.
            albumInfoIsFavorited1 = (albumInfo != null) ? albumInfo.isFavorited() : 0;
            albumInfoIsFavorited = (albumInfoIsFavorited1) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (albumInfoIsFavorited) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Filled icon for a favorited album, outline icon otherwise
            tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable = albumInfoIsFavorited ? AppCompatResources.getDrawable(this.tvCollect.getContext(), R.drawable.icon_more_collected) : AppCompatResources.getDrawable(this.tvCollect.getContext(), R.drawable.icon_more_collect);
        }
        // Runs for the same mask as the icon choice, so the drawable applied is always the one
        // just picked.
        if ((dirtyFlags & 0x3L) != 0) {
            TextView collectView = this.tvCollect;
            if (tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable != null) {
                // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are
                // set to its intrinsic size first; a null drawable skips this step.
                tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable.setBounds(0, 0, tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable.getIntrinsicWidth(), tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable.getIntrinsicHeight());
            }
            // Replace only the start drawable, keep the others
            Drawable[] compoundDrawablesRelative = collectView.getCompoundDrawablesRelative();
            // Indexes 1 to 3 of the relative array are top, end and bottom, passed back unchanged.
            collectView.setCompoundDrawablesRelative(tvCollectJavaLangObjectTvCollectAndroidGraphicsDrawableDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so every call reports no change.
        return false;
    }

    // Dirty flag bits: 0x1 albumInfo changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
