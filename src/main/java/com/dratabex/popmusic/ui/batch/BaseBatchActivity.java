/*
 * The shared batch-edit screen. A subclass supplies the adapter, the kind and the list key, and
 * initData wires the title bar, the bottom actions and dragging around one selection list. Taps
 * and select-all add or remove keys in selectedPositions, each change redraws the adapter and the
 * title, and the actions read the same keys back. The launch extras decide what shows: only song
 * screens get play next and add, and only editable screens get delete and drag.
 */
package com.dratabex.popmusic.ui.batch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.base.BaseActivity;
import com.dratabex.popmusic.ui.play.PlaylistAddActivity;

import java.util.ArrayList;
import java.util.List;

import account.AppHolder;
import app.batch.BatchScope;
import app.cache.WeakCache;
import app.databinding.BaseBatchEditBinding;
import app.dispatch.CallbackDispatcher;
import app.listener.ConfirmDialog;
import app.ui.listeners.DismissDialogAction;
import batch.BatchActionCallback;
import batch.BatchClickListener;
import batch.BatchItem;
import batch.BatchSortListener;
import listener.SortCallback;

/**
 * A list opened for batch actions: rows are selected by a tap, then played next, added to a
 * playlist, deleted, or (when editable) reordered by dragging their handle. A subclass gives the
 * adapter and what the list holds; the selection keys are the items' delete ids when the list is
 * editable, otherwise their positions.
 */
public abstract class BaseBatchActivity<T extends BatchItem> extends BaseActivity<BaseBatchEditBinding> {

    /** Which list the items belong to; {@code type} goes with a new order to the server. */
    public enum BatchTarget {
        SAVE_SONG(1),
        USER_PLAYLIST(2),
        USER_PLAYLIST_SONG(3),
        SAVE_PLAYLIST(4),
        SAVE_ALBUM(5),
        SAVE_RADIO(6);

        public final int type;

        BatchTarget(int type) {
            this.type = type;
        }
    }

    /**
     * Derived from getBatchKind, it decides which bottom actions appear.
     */
    public enum ContentType {
        Song,
        Playlist,
        Album,
        Radio
    }

    /**
     * Keys of the selected rows, either delete ids or positions as the screen chooses. No key is
     * stored twice: toggleSelect adds only absent keys, and selectAll clears first.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /** The list the screen was opened with; deletes and new orders are applied to it too. */
    public List<T> items;
    /**
     * The title bar text when nothing is selected. initData fills it from the title extra unless a
     * subclass set it first.
     */
    public String batchTitle;

    /** The launch extras "canEdit", "scope", "target" and "type"; a subclass may keep its own. */
    public boolean canEdit() {
        // Read on each call; false when the extra is missing.
        return getIntent().getBooleanExtra("canEdit", false);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public int getSongScope() {
        BatchScope scope = (BatchScope) getIntent().getSerializableExtra("scope");
        // A missing scope extra gives 3.
        return scope != null ? scope.getScope() : 3;
    }

    public BatchTarget getTarget() {
        return (BatchTarget) getIntent().getSerializableExtra("target");
    }

    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    /** 1 songs, 2 playlists, 3 albums, 4 radio stations. */
    public abstract int getBatchKind();

    public ContentType getContentType() {
        // Any kind other than 1 to 3 falls to Radio.
        switch (getBatchKind()) {
            case 1:
                return ContentType.Song;
            case 2:
                return ContentType.Playlist;
            case 3:
                return ContentType.Album;
            default:
                return ContentType.Radio;
        }
    }

    /**
     * Ids stay with an item when a drag moves it, while positions would then point at other rows.
     * Only editable lists can be dragged, so they key by id.
     */
    public boolean isDeleteById() {
        return canEdit();
    }

    /** Shows the list handed over through WeakCache under this key; it becomes {@code items}. */
    @SuppressWarnings("unchecked")
    protected void showItems(String key) {
        // Fetched from WeakCache, so the opener must have put the list there under this key before
        // starting the screen.
        List<T> list = (List<T>) WeakCache.getInstance().get(key);
        getAdapter().setList(list);
        items = list;
    }

    /** The row's check mark, and its drag handle when the list is editable. */
    protected void bindSelection(BaseViewHolder holder, T item) {
        // Must pick the same key as selectionKey; otherwise a row's check mark disagrees with
        // select-all and delete.
        int key = canEdit() ? item.getDeleteId() : holder.getAdapterPosition();
        holder.setImageResource(R.id.iv_check, selectedPositions.contains(key) ? R.drawable.icon_item_checked : R.drawable.icon_item_uncheck);
        holder.setGone(R.id.iv_drop, !canEdit());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_batch;
    }

    @Override
    public ViewGroup getContentContainer() {
        return getBinding().flYtbContainer;
    }

    /** Selects the row under this key, or unselects it when it was selected. */
    public void toggleSelect(int key) {
        // Integer.valueOf makes this remove(Object), which removes the key. A plain int would call
        // remove(index) and drop whatever sits at that position.
        if (selectedPositions.contains(key)) {
            selectedPositions.remove(Integer.valueOf(key));
        } else {
            selectedPositions.add(key);
        }
        getAdapter().notifyDataSetChanged();
        updateSelectionUi();
    }

    private int selectionKey(int position) {
        return isDeleteById() ? getAdapter().getData().get(position).getDeleteId() : position;
    }

    private boolean allSelected() {
        int size = getAdapter().getData().size();
        // An empty list never counts as all selected. Counting keys is enough because no key is
        // stored twice.
        return size > 0 && selectedPositions.size() == size;
    }

    public void updateSelectionUi() {
        BaseBatchEditBinding binding = getBinding();
        binding.ivSelectAll.setImageResource(allSelected() ? R.drawable.icon_item_checked : R.drawable.icon_item_uncheck);
        if (selectedPositions.isEmpty()) {
            binding.tvTitleBarTitle.setText(batchTitle);
        } else {
            binding.tvTitleBarTitle.setText(getString(R.string.batch_selected, selectedPositions.size()));
        }
    }

    private void selectAll() {
        // Acts as a toggle: when every row is selected the tap clears all, otherwise it selects
        // all, even if some rows were already selected.
        boolean select = !allSelected();
        // Cleared before adding, so rows that were already selected are not stored twice.
        selectedPositions.clear();
        if (select) {
            for (int i = 0; i < getAdapter().getData().size(); i++) {
                selectedPositions.add(selectionKey(i));
            }
        }
        getAdapter().notifyDataSetChanged();
        updateSelectionUi();
    }

    public List<SongInfo> selectedSongs() {
        List<SongInfo> songs = new ArrayList<>();
        List<T> data = getAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            // Walks the rows in adapter order, so the songs come out in list order, not in the
            // order they were tapped.
            if (selectedPositions.contains(selectionKey(i))) {
                // The cast holds for song lists, the only kind that shows play next and add.
                songs.add((SongInfo) data.get(i));
            }
        }
        return songs;
    }

    private void addToPlaylist() {
        List<SongInfo> songs = selectedSongs();
        if (songs.isEmpty()) {
            return;
        }
        // Handed over through WeakCache under ADD_PLAY_LIST_SONG, before the permission check
        // runs.
        WeakCache.getInstance().put(songs, "ADD_PLAY_LIST_SONG");
        // The add screen opens only when the check passes, and it gets this screen's scope and
        // type.
        if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), this)) {
            Intent intent = new Intent(this, PlaylistAddActivity.class);
            intent.putExtra("scope", getSongScope());
            intent.putExtra("type", getType());
            startActivity(intent);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void confirmDelete() {
        // With nothing selected, no dialog opens.
        if (selectedPositions.isEmpty()) {
            return;
        }
        // The delete runs in BatchActionCallback only after OK; the negative button gets
        // DismissDialogAction.
        new ConfirmDialog.ConfirmDialogBuilder(this)
                .setMessage(getString(R.string.dialog_delete_confirm))
                .setPositiveText(getString(R.string.dialog_ok))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setOnPositive(new BatchActionCallback((BaseBatchActivity) this))
                .setOnNegative(DismissDialogAction.INSTANCE)
                .build()
                .show();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void initData() {
        BaseBatchEditBinding binding = getBinding();
        // A subclass may set batchTitle before this runs, and then the title extra is ignored.
        if (batchTitle == null) {
            String title = getIntent().getStringExtra("title");
            // Without a title extra, the batch_action string is used.
            batchTitle = title != null ? title : getString(R.string.batch_action);
        }
        binding.tvTitleBarTitle.setText(batchTitle);
        RecyclerView list = binding.rvList;
        list.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<T, BaseViewHolder> adapter = getAdapter();
        list.setAdapter(adapter);
        // Row taps arrive as child clicks, so a subclass adapter must register its row view as a
        // child click id.
        adapter.setOnItemChildClickListener(new CallbackDispatcher(2, this));
        binding.ivBack.setOnClickListener(new BatchClickListener((BaseBatchActivity) this, 0));
        binding.tvDone.setOnClickListener(new BatchClickListener((BaseBatchActivity) this, 0));
        binding.ivSelectAll.setOnClickListener(v -> selectAll());
        boolean songs = getContentType() == ContentType.Song;
        // Play next and add show only for songs; delete shows only for editable lists, whatever
        // the kind.
        binding.llBatchPlayNext.setVisibility(songs ? View.VISIBLE : View.GONE);
        binding.llBatchAdd.setVisibility(songs ? View.VISIBLE : View.GONE);
        binding.llBatchDelete.setVisibility(canEdit() ? View.VISIBLE : View.GONE);
        binding.llBatchPlayNext.setOnClickListener(new BatchClickListener((BaseBatchActivity) this, 1));
        binding.llBatchAdd.setOnClickListener(v -> addToPlaylist());
        binding.llBatchDelete.setOnClickListener(v -> confirmDelete());
        // Dragging needs both an editable list and an adapter that implements DraggableModule;
        // otherwise rows stay fixed.
        if (canEdit() && adapter instanceof DraggableModule) {
            SortCallback sortCallback = new BatchSortListener((BaseBatchActivity) this);
            adapter.getDraggableModule().setDragEnabled(true);
            adapter.getDraggableModule().setToggleViewId(R.id.iv_drop);
            // Long-press drag is off, so a drag starts only from the iv_drop handle.
            adapter.getDraggableModule().setDragOnLongPressEnabled(false);
            adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    sortCallback.onSortStarted();
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    // Passes on only the target index of each step, not the source index.
                    sortCallback.onSortMoved(to);
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    sortCallback.onSortChanged(pos);
                }
            });
        }
        updateSelectionUi();
    }
}
