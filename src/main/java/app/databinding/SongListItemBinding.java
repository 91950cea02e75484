/*
 * Binds a menu layout of an ImageView and several TextViews. One of them, moreText, gets a start
 * icon chosen by whether the bound SongListInfo is favorited. setSongListInfo stores the value,
 * marks bit 0, notifies listeners and schedules a rebind. executeBindings then reads isFavorited
 * and swaps the icon. invalidateAll sets bit 1, and either bit triggers the same update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongListInfo;

public final class SongListItemBinding extends PlaylistMenuDialogFragmentBinding  {

    public static final android.util.SparseIntArray VIEWS;
    static {
        VIEWS = new android.util.SparseIntArray();
        // Slot 1 is not listed here, so mapBindings fills it from the layout's binding tag rather
        // than from an id; it is passed as the third TextView below.
        VIEWS.put(R.id.ll_item, 2);
        VIEWS.put(R.id.iv_cover, 3);
        VIEWS.put(R.id.tv_title, 4);
        VIEWS.put(R.id.tv_play_random, 5);
        VIEWS.put(R.id.tv_play, 6);
        VIEWS.put(R.id.tv_play_on_next, 7);
        VIEWS.put(R.id.tv_add_list, 8);
        VIEWS.put(R.id.tv_share, 9);
    }
    public long mDirtyFlags = -1L;

    public SongListItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS));
    }
    private SongListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
            (android.widget.ImageView) bindings[3],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears moreText's layout tag now that mapBindings has found the view.
        this.moreText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setSongListInfo((com.dratabex.popmusic.logic.bean.SongListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSongListInfo(SongListInfo songListInfo) {
        this.mSongListInfo = songListInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a set that arrives during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongListInfo songListInfo = mSongListInfo;
        Drawable moreTextDrawableStart = null;

        // Bit 0 (new SongListInfo) or bit 1 (invalidateAll) triggers the icon update.
        if ((dirtyFlags & 0x3L) != 0) {
                // read songListInfo.isFavorited() == 1
                boolean favorited = ((songListInfo != null) ? songListInfo.isFavorited() : 0) == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= favorited ? 0x8L : 0x4L;
            }

                // Resolved with moreText's context. A null SongListInfo counts as 0 and shows
                // icon_more_collect; isFavorited() returning 1 shows icon_more_collected, and any
                // other value, such as 2, also gets icon_more_collect.
                moreTextDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(moreText.getContext(), favorited ? R.drawable.icon_more_collected : R.drawable.icon_more_collect);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // set the drawable as drawableStart with its intrinsic bounds, keeping the other compound drawables
            TextView moreText = this.moreText;
            if (moreTextDrawableStart != null) {
                // setCompoundDrawablesRelative uses the bounds already set on the drawable, so
                // without this the icon would have empty bounds and not show.
                moreTextDrawableStart.setBounds(0, 0, moreTextDrawableStart.getIntrinsicWidth(), moreTextDrawableStart.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = moreText.getCompoundDrawablesRelative();
            // The array order is start, top, end, bottom; indices 1 to 3 are passed back
            // unchanged, so only the start icon is replaced.
            moreText.setCompoundDrawablesRelative(moreTextDrawableStart, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
    }
}
