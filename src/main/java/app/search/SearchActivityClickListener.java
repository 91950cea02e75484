/*
 * A click listener bound to a SearchActivity: variant 0 closes the activity and every other
 * variant runs its search.
 */
package app.search;

import android.view.View;

import com.dratabex.popmusic.ui.search.SearchActivity;

public final class SearchActivityClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int variant;

    public SearchActivityClickListener(SearchActivity searchActivity, int i) {
        this.variant = i;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so any non-zero variant, not just 1, runs search().
        switch (this.variant) {
            case 0:
                SearchActivity searchActivity = this.activity;
                int i = SearchActivity.DEFAULT_TAB;
                // Throws NullPointerException if the listener was built with a null activity; the
                // DEFAULT_TAB read above has no effect on the outcome.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                return;
            default:
                SearchActivity searchActivity2 = this.activity;
                int i2 = SearchActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                // search() is called on every click, with no check for an empty query at this
                // level.
                searchActivity2.search();
                return;
        }
    }
}
