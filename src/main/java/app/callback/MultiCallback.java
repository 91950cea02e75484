/*
 * Routes several UI callbacks through one class. Where one interface serves many screens, kind
 * picks the handler, and target is the screen object it acts on, cast to the type that handler
 * expects. Item clicks on song lists, playlists, weekday rows and radio sort options go to their
 * screens. A picked image is resized and handed to an upload target, and swipe refresh reloads a
 * playlist fragment. Side-bar touches schedule or cancel a delayed task, and rating changes reach
 * the rating dialog. A target of the wrong type for the method called fails with
 * ClassCastException.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.cache.SongPlayer;
import app.databinding.ArtistListBinding;
import app.databinding.RadioPlayerBaseBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.support.Preconditions;
import app.ui.listeners.CoverImageSaveTarget;
import app.ui.listeners.ThumbnailUploadAction;
import app.ui.listeners.ThumbnailUploadFailHandler;
import app.util.UiExtKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.SongListInfo;
import com.dratabex.popmusic.ui.custom.EvaluateDialog;
import com.dratabex.popmusic.ui.custom.SideBarView;
import com.dratabex.popmusic.ui.discover.ArtistListFragment;
import com.dratabex.popmusic.ui.list.NewSongFragment;
import com.dratabex.popmusic.ui.list.PlayListActivity;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;
import com.dratabex.popmusic.ui.list.PlayListFragment;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;
import com.dratabex.popmusic.ui.radio.RadioClockActivity;
import com.dratabex.popmusic.ui.radio.RadioFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;

import java.util.UUID;

import per.wsj.library.AndRatingBar;

public final class MultiCallback implements OnItemClickListener, AndRatingBar.a_2, SideBarView.OnTouchActionListener, ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onActivityResult(ActivityResult obj) {
        final UserPlaylistEditActivity activity = (UserPlaylistEditActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        // Only a result whose intent carries a data URI goes on; a missing intent or URI does
        // nothing.
        if (uri != null) {
            activity.showDialog(false);
            ThumbnailUploadAction uploadAction = new ThumbnailUploadAction(activity);
            ThumbnailUploadFailHandler failHandler = new ThumbnailUploadFailHandler(activity);
            // A random UUID gives each picked cover its own .jpg name, so repeated picks never
            // share a file name.
            final String fileName = UUID.randomUUID().toString() + ".jpg";
            RequestManager requestManager = Glide.with(activity);
            // Glide loads the picked image at 200 by 200 pixels. It then delivers it to the save
            // target along with the file name and the upload and failure actions.
            RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(uri).override(200, 200);
            requestBuilder.into(new CoverImageSaveTarget(fileName, uploadAction, failHandler));
        }
    }

    @Override
    public void onRefresh() {
        final UserPlaylistFragment fragment = (UserPlaylistFragment) this.target;
        // A pull to refresh reloads the user playlist fragment's data.
        fragment.loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kinds 3 to 6 each name their screen, and any other kind is handled as the radio sort
        // popup.
        switch (kind) {
            case 3: {
                final NewSongFragment fragment = (NewSongFragment) target;
                // The item is looked up before the view id is checked, so the click is logged
                // whichever child view was tapped.
                SongInfo item = fragment.getAdapter().getData().get(position);
                int id = view.getId();
                // Only the more button and the row container react; any other child view is just
                // logged.
                if (id != R.id.iv_more) {
                    if (id == R.id.ll_item) {
                        SongPlayer.playSong(fragment.requireActivity(), fragment.getAdapter().getData(), position, false, true);
                    }
                } else if (!UiExtKt.isDialogShowing(fragment.getMenuDialog())) {
                    SongMenuDialogFragment songMenuDialogFragment = new SongMenuDialogFragment();
                    int scope = item.getScope();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songInfo", item);
                    bundle.putInt("scope", scope);
                    bundle.putBoolean("hideArtistDetail", false);
                    songMenuDialogFragment.setArguments(bundle);
                    // The dialog is stored on the fragment before show, so the next tap's
                    // isDialogShowing check sees it.
                    fragment.setMenuDialog(songMenuDialogFragment);
                    songMenuDialogFragment.show(fragment.getChildFragmentManager(), "AlbumMenuDialogFragment");
                }
                Preconditions.logClick("NewSongFragment", item, view);
                break;
            }
            case 4: {
                final PlayListActivity activity = (PlayListActivity) target;
                SongListInfo item = activity.getAdapter().getData().get(position);
                PlayListDetailActivity.DetailLauncher.startBySongList(activity, item.getSonglistId(), null, true);
                Preconditions.logClick("PlayListActivity", item, view);
                break;
            }
            case 5: {
                final PlayListFragment fragment = (PlayListFragment) target;
                // Kind 5 reads from the fragment's saved adapter, while kind 4 reads from the
                // activity's adapter; both open the detail screen by song list id.
                SongListInfo item = fragment.getSavedAdapter().getData().get(position);
                PlayListDetailActivity.DetailLauncher.startBySongList(fragment.requireActivity(), item.getSonglistId(), null, true);
                Preconditions.logClick("PlayListFragment", item, view);
                break;
            }
            case 6: {
                final RadioClockActivity activity = (RadioClockActivity) target;
                // Toggles the row's weekday number in repeatDays: tapping position 0 twice first
                // adds weekDays[0], then removes it.
                int intValue = ((Number) activity.weekDays.get(position)).intValue();
                if (activity.repeatDays.contains(intValue)) {
                    // Passing a boxed Integer makes remove match by value rather than treat the
                    // number as an index.
                    activity.repeatDays.remove(Integer.valueOf(intValue));
                } else {
                    activity.repeatDays.add(Integer.valueOf(intValue));
                }
                // Rebinding every row shows the toggled day's new selection.
                baseQuickAdapter.notifyDataSetChanged();
                Preconditions.logClick("RadioClockActivity", intValue, view);
                break;
            }
            default: {
                RadioFragment fragment = (RadioFragment) target;
                ((RadioPlayerBaseBinding) fragment.getBinding()).viewPager.setCurrentItem(position, false);
                fragment.getSortPopupWindow().dismiss();
                // The logged item is read from the popup's adapter at the same position, after the
                // popup is dismissed.
                Preconditions.logClick("RadioFragment", fragment.getSortPopupWindow().getItemAdapter().getData().get(position), view);
                break;
            }
        }
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {
        final ArtistListFragment fragment = (ArtistListFragment) this.target;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. A press cancels any
        // pending side-bar task; moves and other actions change nothing.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1 || action == 3) {
                ((ArtistListBinding) fragment.getBinding()).sideBar.getHandler().removeCallbacksAndMessages(null);
                ((ArtistListBinding) fragment.getBinding()).sideBar.getHandler().postDelayed(new androidx.activity.PostedViewTask(10, fragment), 3000);
                return;
            }
            return;
        }
        ((ArtistListBinding) fragment.getBinding()).sideBar.getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Kind 1, the rating dialog's star bar: the dialog shows the page for the chosen number of
     * stars.
     */
    @Override
    public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
        ((EvaluateDialog) target).setRating(rating);
    }
}
