/*
 * Holds the views of the library screen and the PlaylistViewModel they show. Subclasses supply the
 * views positionally through the constructor and implement setViewModel, which must store the
 * model in mViewModel because getViewModel only reads that field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.PlaylistViewModel;

public abstract class AbstractLibraryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverFavoritedSongs;
    @NonNull
    public final ImageView coverRecentlyPlayed;
    @NonNull
    public final TextView createPlaylistText;
    @NonNull
    public final TextView playlistAllText;
    @NonNull
    public final TextView saveAllText;
    @NonNull
    public final TextView saveSongText;
    @NonNull
    public final RecyclerView userPlaylistList;
    @NonNull
    public final TextView userPlaylistCountText;
    @NonNull
    public final RecyclerView userSaveList;
    /**
     * Written by the subclass's setViewModel; when it is null, LibraryBinding binds null text to
     * both count views.
     */
    public PlaylistViewModel mViewModel;

    public AbstractLibraryBinding(Object _bindingComponent, View _root,
        ImageView coverRecentlyPlayed, ImageView coverFavoritedSongs, RecyclerView userPlaylistList,
        RecyclerView userSaveList, TextView createPlaylistText, TextView playlistAllText,
        TextView saveAllText, TextView saveSongText, TextView userPlaylistCountText) {
        // Two observable slots: LibraryBinding uses slot 0 for userPlaylistCount and slot 1 for
        // userSaveCount.
        super(_bindingComponent, _root, 2);
        this.coverRecentlyPlayed = coverRecentlyPlayed;
        this.coverFavoritedSongs = coverFavoritedSongs;
        this.userPlaylistList = userPlaylistList;
        this.userSaveList = userSaveList;
        this.createPlaylistText = createPlaylistText;
        this.playlistAllText = playlistAllText;
        this.saveAllText = saveAllText;
        this.saveSongText = saveSongText;
        this.userPlaylistCountText = userPlaylistCountText;
    }

    public PlaylistViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations also mark the binding dirty and request a rebind so the new model reaches
     * the views.
     */
    public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);
}
