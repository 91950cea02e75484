/*
 * Binds a song-list action sheet whose collect text shows an icon that depends on whether the
 * bound SongListInfo is favorited. bindSongList (or setVariable with id 2) stores the list, sets
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags, chooses the
 * collected or plain collect drawable, sizes it and puts it in the top compound slot of tvCollect.
 * The share, add and close texts are only mapped and passed on.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongListInfo;
import androidx.appcompat.content.res.AppCompatResources;

public final class SongListMoreBinding extends SongListItemBinding2{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }
    public long mDirtyFlags = -1L;
    public SongListMoreBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SongListMoreBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The base receives slots 3, 4, 1 and 2 in that order; slot 1 has no entry in the id
        // table, and slot 0 is the root LinearLayout.
        super(bindingComponent, root,(TextView) bindings[3],(TextView) bindings[4],(TextView) bindings[1],(TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCollect.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and 0x1 a new song list; executeBindings
                // redraws the icon when either is set (mask 0x3).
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and store nothing.
        if (2 == variableId) {
            bindSongList((SongListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindSongList(SongListInfo value) {
        this.mSongList = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongListInfo songList = mSongList;
        int songListIsFava = 0;
        boolean favoritedInt1 = false;
        Drawable favoritedInt1Int1DrawableInt01 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (songList != null) {
                    // read songList.favorited
                    songListIsFava = songList.isFavorited();
                }

                // Exactly 1 means favorited. A null list, or any other value such as 0 or 2,
                // selects icon_song_list_more_collect, while 1 selects
                // icon_song_list_more_collected.
                favoritedInt1 = (songListIsFava) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(favoritedInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                favoritedInt1Int1DrawableInt01 = favoritedInt1 ? AppCompatResources.getDrawable(tvCollect.getContext(), R.drawable.icon_song_list_more_collected) : AppCompatResources.getDrawable(tvCollect.getContext(), R.drawable.icon_song_list_more_collect);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextView collectView = this.tvCollect;
            if (favoritedInt1Int1DrawableInt01 != null) {
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
                // intrinsic size here; a null drawable skips this step and clears the top slot.
                favoritedInt1Int1DrawableInt01.setBounds(0, 0, favoritedInt1Int1DrawableInt01.getIntrinsicWidth(), favoritedInt1Int1DrawableInt01.getIntrinsicHeight());
            }
            // the collect state icon is shown above the text
            Drawable[] compoundDrawables = collectView.getCompoundDrawables();
            // The left, right and bottom drawables already on the view are kept; only the top slot
            // at index 1 is replaced.
            collectView.setCompoundDrawables(compoundDrawables[0], favoritedInt1Int1DrawableInt01, compoundDrawables[2], compoundDrawables[3]);
        }
    }
}
