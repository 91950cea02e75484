/*
 * Keeps the search tab's views, passed once by a generated subclass's constructor, and assigns
 * several of them to two fields each so that both names reach one instance. No view is looked up
 * or created here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.HorizontalRecyclerView;

/**
 * Base of the search tab: the search box with its clear icon, the default page (history and hot
 * searches) and the status-wrapped result list. The fragment and its listeners reach some views
 * under a second name: the history and hot sections are their titles, iv_delete_search is the
 * button that clears the history, the status view is the loading view, and the default page is
 * what gives way to the results.
 */
public abstract class FragmentYtbSearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final EditText searchEdit;
    public final ImageView clearButton;
    public final ImageView ivClear;
    public final ImageView ivDeleteSearch;
    public final ImageView btnSearch;
    public final LinearLayout defaultLayout;
    public final LinearLayout llNoResult;
    public final LinearLayout historyLayout;
    public final LinearLayout tvHistoryTitle;
    public final LinearLayout hotLayout;
    public final LinearLayout tvHotTitle;
    public final MultipleStatusView loadingView;
    public final RecyclerView resultLayout;
    public final HorizontalRecyclerView rvSearchHistory;
    public final RecyclerView rvHot;
    public final RecyclerView rvSearch;

    public FragmentYtbSearchBinding(Object bindingComponent, View root, EditText etSearch, ImageView clearButton,
            ImageView ivDeleteSearch, LinearLayout defaultLayout, LinearLayout historyLayout, LinearLayout hotLayout,
            MultipleStatusView statusView, HorizontalRecyclerView rvSearchHistory, RecyclerView rvHot,
            RecyclerView rvSearch) {
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.searchEdit = etSearch;
        this.clearButton = clearButton;
        this.ivClear = clearButton;
        this.ivDeleteSearch = ivDeleteSearch;
        // btnSearch holds the clear-history icon itself, so a listener set through btnSearch
        // replaces one set through ivDeleteSearch.
        this.btnSearch = ivDeleteSearch;
        this.defaultLayout = defaultLayout;
        // llNoResult is the default page itself, so hiding it under that name also hides history
        // and hot searches.
        this.llNoResult = defaultLayout;
        this.historyLayout = historyLayout;
        // tvHistoryTitle and tvHotTitle are the section LinearLayouts, not TextViews, so setText
        // is not available through them.
        this.tvHistoryTitle = historyLayout;
        this.hotLayout = hotLayout;
        this.tvHotTitle = hotLayout;
        this.loadingView = statusView;
        // resultLayout and rvSearch are one results RecyclerView; the status view is kept only as
        // loadingView.
        this.resultLayout = rvSearch;
        this.rvSearchHistory = rvSearchHistory;
        this.rvHot = rvHot;
        this.rvSearch = rvSearch;
    }
}
