// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): BaseLoadMoreModule,
// the load-more footer of a BaseQuickAdapter that implements LoadMoreModule: when the list is
// bound near its end the footer turns to Loading and calls the OnLoadMoreListener; the caller then
// reports loadMoreComplete / loadMoreEnd / loadMoreFail, and a tap on a failed footer retries.
package com.chad.library.adapter.base.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratabex.cnmusic.R;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean nextLoadEnable = true;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean loadEndMoreGone = false;
    private boolean enableLoadMore = false;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;
    private int preLoadNumber = 1;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        loadMoreListener = listener;
        setEnableLoadMore(true);
    }

    @NonNull
    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean isLoading() {
        return loadMoreStatus == LoadMoreStatus.Loading;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean value) {
        boolean oldHasLoadMore = hasLoadMoreView();
        enableLoadMore = value;
        boolean newHasLoadMore = hasLoadMoreView();
        if (oldHasLoadMore) {
            if (!newHasLoadMore) {
                adapter.notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newHasLoadMore) {
            loadMoreStatus = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public boolean isEnableLoadMoreIfNotFullPage() {
        return enableLoadMoreIfNotFullPage;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean value) {
        enableLoadMoreIfNotFullPage = value;
    }

    public int getPreLoadNumber() {
        return preLoadNumber;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    /** Adapter position of the footer, -1 while the empty view is shown. */
    public int getLoadMoreViewPosition() {
        if (adapter.hasEmptyView()) {
            return -1;
        }
        // Footer rows are left out of this sum. The library adds the footer count too, because its
        // load-more row sits after the footers.
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    public boolean hasLoadMoreView() {
        if (loadMoreListener == null || !enableLoadMore) {
            return false;
        }
        if (loadMoreStatus == LoadMoreStatus.End && loadEndMoreGone) {
            return false;
        }
        return !adapter.getData().isEmpty();
    }

    /** Called for each bound position; near the end of a completed page it asks for the next one. */
    public void autoLoadMore(int position) {
        if (!autoLoadMore || !hasLoadMoreView() || !nextLoadEnable) {
            return;
        }
        if (position < adapter.getItemCount() - preLoadNumber) {
            return;
        }
        if (loadMoreStatus != LoadMoreStatus.Complete) {
            return;
        }
        invokeLoadMoreListener();
    }

    private void invokeLoadMoreListener() {
        loadMoreStatus = LoadMoreStatus.Loading;
        OnLoadMoreListener listener = loadMoreListener;
        if (listener == null) {
            return;
        }
        RecyclerView recyclerView = attachedRecyclerView();
        if (recyclerView != null) {
            recyclerView.post(listener::onLoadMore);
        } else {
            listener.onLoadMore();
        }
    }

    @Nullable
    private RecyclerView attachedRecyclerView() {
        try {
            return adapter.getRecyclerView();
        } catch (IllegalStateException notAttached) {
            return null;
        }
    }

    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        checkDisableLoadMoreIfNotFullPage();
    }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        loadEndMoreGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            adapter.notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * With isEnableLoadMoreIfNotFullPage off, automatic loading pauses until the list fills the
     * screen (a list shorter than one page then loads only on a tap on the footer).
     */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (enableLoadMoreIfNotFullPage) {
            return;
        }
        nextLoadEnable = false;
        RecyclerView recyclerView = attachedRecyclerView();
        // Only a LinearLayoutManager or a subclass of it is measured, so with any other manager
        // automatic loading stays paused for good. The library also measures a
        // StaggeredGridLayoutManager and can resume.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.postDelayed(() -> {
            if (manager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()
                    || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                nextLoadEnable = true;
            }
        }, 50);
    }

    /** Back to a completed footer after the adapter's data was replaced. */
    public void reset() {
        if (loadMoreListener != null) {
            setEnableLoadMore(true);
            loadMoreStatus = LoadMoreStatus.Complete;
        }
    }

    @NonNull
    public View createView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.brvah_quick_view_load_more, parent, false);
    }

    public void setupViewHolder(@NonNull BaseViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
                loadMoreToLoading();
            }
        });
    }

    /** Shows the one footer view that matches the status. */
    public void convert(@NonNull BaseViewHolder holder) {
        holder.setGone(R.id.load_more_loading_view, loadMoreStatus != LoadMoreStatus.Loading)
                .setGone(R.id.load_more_load_complete_view, loadMoreStatus != LoadMoreStatus.Complete)
                .setGone(R.id.load_more_load_fail_view, loadMoreStatus != LoadMoreStatus.Fail)
                .setGone(R.id.load_more_load_end_view, loadMoreStatus != LoadMoreStatus.End);
    }
}
