/*
 * Holds two observable counts for the library screen's bindings; each ObservableField starts out
 * null and notifies its observers whenever a set changes its value.
 */
package viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * View model of the library tab: the number of favourited songs (userPlaylistCount, set by
 * PlayListSongCountUpdater) and of favourited albums (userSaveCount, set by
 * PlayListAlbumCountUpdater). LibraryBinding observes both and shows them in the two count texts.
 */
public class PlaylistViewModel extends ViewModel {
    public final ObservableField<Integer> userPlaylistCount = new ObservableField<>();
    public final ObservableField<Integer> userSaveCount = new ObservableField<>();
}
