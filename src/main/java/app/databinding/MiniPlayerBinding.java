/*
 * Binds the mini player bar. The constructor maps nine slots, passes the container, cover, next
 * button and marquee title to the base class, type-checks the play button, seek bar and both time
 * views, then asks for a first rebind. setSong, or setVariable with id 5, stores the song, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings writes the song's title into the title
 * view whenever bit 0x1 or the full-rebind bit 0x2 is set; no other view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;
import com.dratabex.popmusic.ui.custom.PlayerPlayView;
import com.dratabex.popmusic.ui.custom.PlayerTimeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.page.view.PlayerSeekBar;

public final class MiniPlayerBinding extends PlayerBarBinding {

    /**
     * Slot 0 is the root and slot 1, the title, has no id entry; slots 2 to 8 follow the ids
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_ytb_container, 2);
        sViewsWithIds.put(R.id.iv_music_cover, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_play_next, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.seek_audio, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
    }

    public MiniPlayerBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots and no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MiniPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[2]
                , (ShapeableImageView) bindings[3]
                , (ImageView) bindings[5]
                , (MarqueeTextView) bindings[1]
        );
        // Type checks for the mapped views the base class does not keep
        PlayerPlayView playView = (PlayerPlayView) bindings[4];
        PlayerSeekBar seekBar = (PlayerSeekBar) bindings[7];
        PlayerTimeTextView endTimeView = (PlayerTimeTextView) bindings[8];
        PlayerTimeTextView startTimeView = (PlayerTimeTextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // The title is the only child executeBindings writes to; its tag is reset along with the
        // root's.
        this.title.setTag(null);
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
            // 0x2 marks a full rebind; since executeBindings tests 0x3, the title is re-applied
            // even if no song was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so this reports no change for any input.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the song; other ids return false.
        if (5 == variableId) {
            setSong((SongInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSong(SongInfo data) {
        this.mSong = data;
        synchronized(this) {
            // Bit 0x1 marks a new song; property 5 is announced to listeners before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setSong during this pass leaves bit 0x1 set for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String songTitle = null;
        // songTitle stays null when song is null, and that null is what BindingAdapters.setText
        // receives.
        SongInfo song = mSong;

        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 is nonzero, so the title is
        // read and written; after setSong they hold at least 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            if (song != null) {
                songTitle = song.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.title, songTitle);
        }
    }

    // Dirty flag bits: 0x1 song changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
