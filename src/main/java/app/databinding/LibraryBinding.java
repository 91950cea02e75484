/*
 * Binds the library screen to a PlaylistViewModel: two ObservableField<Integer> counts become
 * text, and two cover images get fixed drawables. Dirty bits record what changed: counts through
 * onFieldChange, a new model through setViewModel, everything through invalidateAll.
 * executeBindings snapshots and clears these bits, updates only the views whose mask matches, and
 * re-registers each count field so listeners follow the current objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import util.Preconditions;
import viewmodel.PlaylistViewModel;

public final  class LibraryBinding extends AbstractLibraryBinding {

    /**
     * Id-to-slot map for views found by id; slots 0 to 4, absent here, hold the root and the views
     * that receive bound values.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.ll_title, 5);
        viewIndexes.put(R.id.tv_save_song, 6);
        viewIndexes.put(R.id.tv_save_album, 7);
        viewIndexes.put(R.id.tv_user_playlist_count, 8);
        viewIndexes.put(R.id.tv_create_playlist, 9);
        viewIndexes.put(R.id.tv_playlist_all, 10);
        viewIndexes.put(R.id.rv_user_playlist, 11);
        viewIndexes.put(R.id.tv_user_save_playlist_count, 12);
        viewIndexes.put(R.id.tv_save_all, 13);
        viewIndexes.put(R.id.rv_user_save, 14);
    }

    public LibraryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots cover index 14, the highest in viewIndexes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private LibraryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are positional and follow the parent constructor's parameter order, not slot
        // order; for example, slot 3 becomes coverRecentlyPlayed and slot 2 becomes
        // userPlaylistCountText.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[2]);
        this.coverRecentlyPlayed.setTag(null);
        this.coverFavoritedSongs.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.saveAllText.setTag(null);
        this.userPlaylistCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it, so
                // this pass sets both texts and both cover drawables.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the viewModel variable, the same id passed to notifyPropertyChanged;
        // any other id returns false to show it was not taken.
        if (4 == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PlaylistViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reaches both text updates, since 0xd and 0xe both contain it, but not the
            // drawable branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for userPlaylistCount and 1 for
        // userSaveCount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPlaylistCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSaveCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPlaylistCount(ObservableField<Integer> ViewModelUserPlaylistCount, int fieldId) {
        // Only field id 0 marks the count dirty and returns true; any other id is ignored with
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserSaveCount(ObservableField<Integer> ViewModelUserSaveCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass leaves fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelUserPlaylistCount = null;
        ObservableField<Integer> viewModelUserSaveCount = null;
        PlaylistViewModel viewModel = mViewModel;
        String viewModelUserPlaylistCountToString = null;
        String viewModelUserSaveCountToString = null;
        Integer viewModelUserSaveCountGet = null;
        Integer viewModelUserPlaylistCountGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, meaning a playlist count change, a new model or a full
            // rebind; a save count change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPlaylistCount
                        viewModelUserPlaylistCount = viewModel.userPlaylistCount;
                    }
                    // Runs even when viewModelUserPlaylistCount is null, keeping slot 0 in step
                    // with the current model.
                    updateRegistration(0, viewModelUserPlaylistCount);


                    if (viewModelUserPlaylistCount != null) {
                        // read viewModel.userPlaylistCount.get()
                        viewModelUserPlaylistCountGet = viewModelUserPlaylistCount.get();
                    }


                    // A null value leaves the text null; a count of 12 becomes "12".
                    if (viewModelUserPlaylistCountGet != null) {
                        // read viewModel.userPlaylistCount.get().toString()
                        viewModelUserPlaylistCountToString = viewModelUserPlaylistCountGet.toString();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, so a playlist count change alone (0x1) leaves the save count
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSaveCount
                        viewModelUserSaveCount = viewModel.userSaveCount;
                    }
                    updateRegistration(1, viewModelUserSaveCount);


                    if (viewModelUserSaveCount != null) {
                        // read viewModel.userSaveCount.get()
                        viewModelUserSaveCountGet = viewModelUserSaveCount.get();
                    }


                    if (viewModelUserSaveCountGet != null) {
                        // read viewModel.userSaveCount.get().toString()
                        viewModelUserSaveCountToString = viewModelUserSaveCountGet.toString();
                    }
            }
        }
        // Only the full-rebind bit loads the fixed cover images, so model or count changes do not
        // reload them.
        if ((dirtyFlags & 0x8L) != 0) {
            Preconditions.setDrawable(this.coverRecentlyPlayed, AppCompatResources.getDrawable(this.coverRecentlyPlayed.getContext(), R.drawable.cover_recently_played));
            Preconditions.setDrawable(this.coverFavoritedSongs, AppCompatResources.getDrawable(this.coverFavoritedSongs.getContext(), R.drawable.cover_favorited_songs));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.saveAllText, viewModelUserSaveCountToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.userPlaylistCountText, viewModelUserPlaylistCountToString);
        }
    }
    // dirty flag: 0x1 userPlaylistCount, 0x2 userSaveCount, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
