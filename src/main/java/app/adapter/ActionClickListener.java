/*
 * Routes one click to one of four unrelated actions chosen by the kind given to the constructor.
 * Target and owner are cast to the types that kind expects, so a listener built with a kind that
 * does not match its objects throws ClassCastException on click. Kind 0 turns a quick-adapter row
 * click into a data index and passes it to the adapter's item-click listener, which either removes
 * songs from a play queue or selects a report reason. Kind 1 plays every song of a new-song card,
 * kind 2 opens QufenListActivity for a plate, and any other kind runs a snackbar action and then
 * dismisses the snackbar.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratabex.popmusic.logic.bean.JingXuanInfo;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.discover.adapter.NewProvider;
import com.dratabex.popmusic.ui.discover.adapter.QuFengProvider;
import com.dratabex.popmusic.ui.list.QufenListActivity;
import com.dratabex.popmusic.ui.play.PlayQueuedFragment;
import com.dratabex.popmusic.ui.play.ReportDialogFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.cache.SongPlayer;

import app.dispatch3.CallbackDispatcher;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import items.ItemTypeProvider;

import playback.PlayerRegistry;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value taking the snackbar branch.
     */
    public final int kind;
    /**
     * First constructor argument: the row's view holder for kind 0, the clicked item for kind 1,
     * the provider for kind 2, otherwise the snackbar.
     */
    public final Object target;
    /**
     * Third constructor argument: the adapter for kind 0, the NewProvider for kind 1, the clicked
     * item for kind 2, otherwise the listener run before dismissal.
     */
    public final Object owner;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.target;
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.owner;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported when the holder is not bound to a
                // position; such clicks are ignored.
                if (bindingAdapterPosition != -1) {
                    // The index is the position minus 1 when hasHeaderLayout() returns true.
                    int offset = baseQuickAdapter.hasHeaderLayout() ? 1 : 0;
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemClickListener actionDispatcher = baseQuickAdapter.getOnItemClickListener();
                    // With no item-click listener set on the adapter, the click does nothing.
                    if (actionDispatcher != null) {
                        // For example, position 4 with a header gives index 3, and without a
                        // header the index equals the position.
                        int i = bindingAdapterPosition - offset;
                        // The registered listener must be a CallbackDispatcher; any other
                        // implementation makes the click throw ClassCastException.
                        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) actionDispatcher;
                        // The dispatcher's kind picks the screen: 6 means the play-queue fragment,
                        // and every other kind is treated as the report dialog.
                        switch (callbackDispatcher.getKind()) {
                            case 6:
                                PlayQueuedFragment playQueuedFragment = (PlayQueuedFragment) callbackDispatcher.getTarget();
                                Intrinsics.checkNotNullParameter(playQueuedFragment, "this$0");
                                BaseQuickAdapter itemAdapter = playQueuedFragment.itemAdapter;
                                if (itemAdapter != null) {
                                    SongInfo songInfo = (SongInfo) itemAdapter.getData().get(i);
                                    SongPlayer queuePlayer = SongPlayer.INSTANCE;
                                    int type = playQueuedFragment.getType();
                                    // Songs are matched by hashCode, so every queued song whose
                                    // hash equals the clicked one's is removed, not only the
                                    // clicked entry.
                                    int hashCode = songInfo.hashCode();
                                    queuePlayer.getClass();
                                    // Remove every queued song equal to the clicked one from the queue of this type
                                    int index = 0;
                                    // Type 1 edits youtubePlayer's playlist and type 2 edits
                                    // localSongPlayer's; for any other type nothing is removed,
                                    // but the adapter is still refreshed below.
                                    if (type == 1) {
                                        for (java.util.Iterator<SongInfo> songs = PlayerRegistry.youtubePlayer.getPlaylist().iterator(); songs.hasNext(); ) {
                                            Object song = songs.next();
                                            int next = index + 1;
                                            // The counter only goes negative after
                                            // Integer.MAX_VALUE elements, and then an overflow
                                            // exception is thrown.
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            if (((SongInfo) song).hashCode() == hashCode) {
                                                // Removal goes through the iterator, which lets the
                                                // loop continue over the same list after an element
                                                // is dropped.
                                                songs.remove();
                                            }
                                            index = next;
                                        }
                                    } else if (type == 2) {
                                        for (java.util.Iterator<SongInfo> songs = PlayerRegistry.localSongPlayer.getPlaylist().iterator(); songs.hasNext(); ) {
                                            Object song = songs.next();
                                            int next = index + 1;
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            if (((SongInfo) song).hashCode() == hashCode) {
                                                songs.remove();
                                            }
                                            index = next;
                                        }
                                    }
                                    // The whole list is redrawn because several rows may have been
                                    // removed in one click.
                                    RecyclerView.Adapter adapter = playQueuedFragment.itemAdapter;
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
                                        throw null;
                                    }
                                } else {
                                    // Reached when itemAdapter is null, meaning not yet assigned;
                                    // the click then throws instead of doing nothing.
                                    Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
                                    throw null;
                                }
                                break;
                            default:
                                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) callbackDispatcher.getTarget();
                                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                                // Stores the reason at the clicked index as the selection, then
                                // redraws every row rather than only the clicked one.
                                reportDialogFragment.selectedReason = reportDialogFragment.reportAdapter.getData().get(i);
                                reportDialogFragment.reportAdapter.notifyDataSetChanged();
                                return;
                        }
                    }
                }
                return;
            case 1:
                ItemTypeProvider itemTypeProvider = (ItemTypeProvider) this.target;
                NewProvider newProvider = (NewProvider) this.owner;
                Intrinsics.checkNotNullParameter(itemTypeProvider, "$item");
                Intrinsics.checkNotNullParameter(newProvider, "this$0");
                JingXuanInfo.NewSong data = ((JingXuanInfo.NewContainer) itemTypeProvider).getData();
                // If the container has no data or no song list, the click does nothing.
                if (data != null) {
                    List<SongInfo> songs = data.getSongs();
                    if (songs != null) {
                        SongPlayer songPlayer = SongPlayer.INSTANCE;
                        // The provider's context must be an Activity; otherwise this cast throws
                        // ClassCastException.
                        Activity activity = (Activity) newProvider.getContext();
                        songPlayer.getClass();
                        SongPlayer.playAll(activity, songs, true);
                    }
                }
                return;
            case 2:
                QuFengProvider quFengProvider = (QuFengProvider) this.target;
                ItemTypeProvider itemTypeProvider2 = (ItemTypeProvider) this.owner;
                Intrinsics.checkNotNullParameter(quFengProvider, "this$0");
                Intrinsics.checkNotNullParameter(itemTypeProvider2, "$item");
                Context context2 = quFengProvider.getContext();
                JingXuanInfo.QuFengContainer quFengContainer = (JingXuanInfo.QuFengContainer) itemTypeProvider2;
                // The plate id and name are read from the item's model and passed as the "plateId"
                // and "title" extras.
                int plateId = quFengContainer.getJingXuanModelInfo().getPlateId();
                String title = quFengContainer.getJingXuanModelInfo().getPlateName();
                Intent putExtra = new Intent(context2, QufenListActivity.class).putExtra("plateId", plateId).putExtra("title", title);
                context2.startActivity(putExtra);
                return;
            default:
                BaseTransientBottomBar baseTransientBottomBar = (Snackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.owner;
                // getClass() fails here if the snackbar is null, before the listener is run.
                baseTransientBottomBar.getClass();
                // The supplied listener gets the same view and runs before the snackbar is
                // dismissed.
                onClickListener.onClick(view);
                baseTransientBottomBar.dismiss();
                return;
        }
    }
}
