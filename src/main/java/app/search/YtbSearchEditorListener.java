/*
 * An editor-action listener for the search fragment that calls performSearch on the search action
 * and reports every other action as unhandled.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class YtbSearchEditorListener implements TextView.OnEditorActionListener {
    public final YtbSearchFragment fragment;

    public YtbSearchEditorListener(YtbSearchFragment ytbSearchFragment) {
        this.fragment = ytbSearchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        YtbSearchFragment ytbSearchFragment = this.fragment;
        int i2 = YtbSearchFragment.INITIAL_INDEX;
        // Throws NullPointerException if the listener was built with a null fragment, and does so
        // before the action code is checked.
        Intrinsics.checkNotNullParameter(ytbSearchFragment, "this$0");
        // 3 is the IME "search" action
        if (i == 3) {
            ytbSearchFragment.performSearch();
            // Returning true consumes the search action, so the text view does no default handling
            // for it.
            return true;
        }
        // Returning false lets other actions fall through to the view's default handling.
        return false;
    }
}
