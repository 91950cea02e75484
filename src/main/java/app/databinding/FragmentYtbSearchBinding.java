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
 * searches) and the status-wrapped result list.
 */
public abstract class FragmentYtbSearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView clearButton;
    public final ImageView ivClear;
    public final ImageView ivDeleteSearch;
    public final LinearLayout defaultLayout;
    public final LinearLayout historyLayout;
    public final LinearLayout hotLayout;
    public final MultipleStatusView resultLayout;
    public final HorizontalRecyclerView rvSearchHistory;
    public final RecyclerView rvHot;
    public final RecyclerView rvSearch;

    public FragmentYtbSearchBinding(Object bindingComponent, View root, EditText etSearch, ImageView clearButton,
            ImageView ivDeleteSearch, LinearLayout defaultLayout, LinearLayout historyLayout, LinearLayout hotLayout,
            MultipleStatusView resultLayout, HorizontalRecyclerView rvSearchHistory, RecyclerView rvHot,
            RecyclerView rvSearch) {
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.clearButton = clearButton;
        this.ivClear = clearButton;
        this.ivDeleteSearch = ivDeleteSearch;
        this.defaultLayout = defaultLayout;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.resultLayout = resultLayout;
        this.rvSearchHistory = rvSearchHistory;
        this.rvHot = rvHot;
        this.rvSearch = rvSearch;
    }
}
