/*
 * An editor-action listener that runs the activity's search when the keyboard reports the search
 * action, and declines every other action.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dratabex.popmusic.ui.search.SearchActivity;

public final class SearchActivityEditorListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchActivityEditorListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        int i2 = SearchActivity.DEFAULT_TAB;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // 3 is the IME "search" action
        if (i != 3) {
            // Returning false leaves other actions, such as done or next, to the text view's
            // default handling.
            return false;
        }
        searchActivity.search();
        // Returning true marks the action as consumed, so the text view does no default processing
        // for it.
        return true;
    }
}
