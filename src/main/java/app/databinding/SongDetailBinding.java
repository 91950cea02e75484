/*
 * Holds a 32-slot player layout of image buttons, a seek bar, time and tab labels, containers, a
 * StateLayout and an included control bar (slot 3, placed under slot 2), and forwards them all to
 * PlayerBinding. The one bound variable is a SongInfo, set through setSongInfo() or through o()
 * with id 5, which raises dirty bit 2. d() then picks the favorite icon from isFavorited() and
 * passes the song to the control bar. Bit 1 marks control-bar changes reported through l(), and
 * bit 4 is the full refresh that i() requests.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drake.statelayout.StateLayout;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;

import androidx.appcompat.content.res.AppCompatResources;

public final class SongDetailBinding extends PlayerBinding {

	public static final ViewDataBinding.d sSongDetailIncludes;
	public static final SparseIntArray sSongDetailViews;
	public long mSongDetailDirtyFlags = -1L;

	static {
		// Thirty-two slots: 0 to 3 are the root, the included parent, an ImageView and the
		// included control bar, and 4 to 31 are the ids mapped below.
		sSongDetailIncludes = new ViewDataBinding.d(32);
		sSongDetailIncludes.a(2, new int[]{3},
				new int[]{com.dratabex.cnmusic.R.layout.layout_lyric_play_control},
				new String[]{"layout_lyric_play_control"});
		sSongDetailViews = new SparseIntArray();
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.fl_pip_ytb_container, 4);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.ll_content, 5);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.ll_title, 6);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_back, 7);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_tab_song, 8);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_tab_lyric, 9);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.ll_song_content, 10);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.cl_player_ytb, 11);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_ytb, 12);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.fl_ytb_container, 13);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_fullscreen, 14);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_title, 15);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_music_cover, 16);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_add_playlist, 17);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_share, 18);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.fl_comment, 19);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_more, 20);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.seek_audio, 21);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_start_time, 22);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_end_time, 23);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_play_order, 24);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_last, 25);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.pb_loading, 26);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_play, 27);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_next, 28);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.iv_play_list, 29);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.state_layout, 30);
		sSongDetailViews.put(com.dratabex.cnmusic.R.id.tv_lyric, 31);
	}

	public SongDetailBinding(View view, DataBindingComponent component) {
		this(view, component,
				ViewDataBinding.k(component, view, 32, sSongDetailIncludes, sSongDetailViews));
	}

	private SongDetailBinding(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (ConstraintLayout) views[11], (FrameLayout) views[19],
				(FrameLayout) views[4], (FrameLayout) views[13], (ImageView) views[17],
				(ImageView) views[7], (ImageView) views[14], (ImageView) views[25],
				(ImageView) views[1], (ImageView) views[20], (ImageView) views[16],
				(ImageView) views[28], (ImageView) views[27], (ImageView) views[29],
				(ImageView) views[24], (ImageView) views[18], (PlayerBarBinding) views[3],
				(LinearLayout) views[5], (LinearLayout) views[2], (LinearLayout) views[10],
				(ProgressBar) views[26], (SeekBar) views[21], (StateLayout) views[30],
				(TextView) views[23], (TextView) views[31], (TextView) views[22],
				(TextView) views[9], (TextView) views[8], (MarqueeTextView) views[15]);
		FrameLayout titleFrame = (FrameLayout) views[6];
		TextView ytbText = (TextView) views[12];
		this.favoriteButton.setTag(null);
		ViewDataBinding binding = this.controlBar;
		if (binding != null) {
			binding.k = this;
		}
		this.titleLayout.setTag(null);
		((FrameLayout) views[0]).setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and zeroed under the lock, so changes that arrive while the
			// rest of d() runs are kept for the next pass.
			dirtyFlags = this.mSongDetailDirtyFlags;
			this.mSongDetailDirtyFlags = 0L;
		}
		SongInfo info = this.songInfo;
		int favorited = 0;
		Drawable drawable = null;
		// Mask 6 covers bit 2 (songInfo set) and bit 4 (full refresh from i()). Bit 1 from l()
		// alone does not reload the icon.
		long favoriteFlags = dirtyFlags & 6L;
		if (favoriteFlags != 0L) {
			// A null info counts as not favorited; only an isFavorited() result of exactly 1
			// selects the liked icon.
			if ((info != null ? info.isFavorited() : 0) == 1) {
				favorited = 1;
			}
			if (favoriteFlags != 0L) {
				// Records the chosen branch in the local flags: bit 16 when favorited, 8
				// otherwise.
				dirtyFlags |= favorited != 0 ? 16L : 8L;
			}
			Context context;
			int drawableId;
			if (favorited != 0) {
				context = this.favoriteButton.getContext();
				drawableId = com.dratabex.cnmusic.R.drawable.icon_like_selected;
			} else {
				context = this.favoriteButton.getContext();
				drawableId = com.dratabex.cnmusic.R.drawable.icon_play_like;
			}
			// Example: after setSongInfo with a song whose isFavorited() is 1, the flags are 2,
			// and 2 & 6 = 2, so icon_like_selected is loaded through the button's context.
			drawable = AppCompatResources.getDrawable(context, drawableId);
		}
		// Uses the same mask, so the icon and the control bar's song always change together. A
		// null info gives the unliked icon and passes null to setSong.
		if ((dirtyFlags & 6L) != 0L) {
			this.favoriteButton.setImageDrawable(drawable);
			this.controlBar.setSong(info);
		}
		// The control bar's e() runs on every d(), whatever this binding's own flags held.
		this.controlBar.e();
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mSongDetailDirtyFlags != 0L) return true;
		}
		// Reports dirty when this binding's own flag is nonzero or when the control bar's h()
		// returns true.
		return this.controlBar.h();
	}

	@Override
	public final void i() {
		synchronized (this) {
			// 4 falls inside the mask of 6, so the first d() sets the icon even if no SongInfo was
			// ever supplied.
			this.mSongDetailDirtyFlags = 4L;
		}
		this.controlBar.i();
		n();
	}

	@Override
	public final boolean l(int localFieldId, int fieldId, Object object) {
		if (localFieldId != 0) return false;
		PlayerBarBinding playerBar = (PlayerBarBinding) object;
		// Only field 0 of local field 0 (the control bar) counts. It sets bit 1, which d() does
		// not act on by itself.
		if (fieldId == 0) {
			synchronized (this) {
				this.mSongDetailDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean o(int variableId, Object value) {
		boolean z = false;
		// 5 is the only variable id accepted; any other id returns false and nothing is stored.
		if (5 == variableId) {
			setSongInfo((SongInfo) value);
			z = true;
		}
		return z;
	}

	@Override
	public final void setSongInfo(SongInfo info) {
		// The field is written before bit 2 is raised, so a d() that sees the bit reads the new
		// song.
		this.songInfo = info;
		synchronized (this) {
			this.mSongDetailDirtyFlags |= 2L;
		}
		c(5);
		n();
	}
}
