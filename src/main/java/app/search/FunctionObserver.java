package app.search;

import androidx.lifecycle.Observer;

import com.dratabex.popmusic.ui.search.SearchResultFragment;
import com.dratabex.popmusic.ui.search.YtbSearchFragment;
import com.dratabex.popmusic.ui.user.UserFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;

/**
 * Forwards every observed value unchanged to the wrapped function. All seven cases behave the
 * same, so the variant number never changes what happens.
 */
public final class FunctionObserver implements Observer {
    public final int variant;
    public final pe.l function;

    public FunctionObserver(pe.l function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Variants 0 to 5 each read one screen's constant. Any other value falls to the default,
        // which forwards obj the same way, null included. The result of invoke is discarded.
        switch (this.variant) {
            case 0:
                pe.l function1 = this.function;
                int i = SearchResultFragment.DEFAULT_SCOPE;
                qe.j_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                pe.l function12 = this.function;
                int i2 = YtbSearchFragment.INITIAL_INDEX;
                qe.j_2.f(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                pe.l function13 = this.function;
                int i3 = UserFragment.DEFAULT_VALUE;
                qe.j_2.f(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                pe.l function14 = this.function;
                int i4 = UserPlaylistDetailActivity.DEFAULT_VALUE;
                qe.j_2.f(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                pe.l function15 = this.function;
                int i5 = UserPlaylistFragment.DEFAULT_TYPE;
                qe.j_2.f(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                pe.l function16 = this.function;
                int i6 = UserPlaylistFragment.DEFAULT_TYPE;
                qe.j_2.f(function16, "$tmp0");
                function16.invoke(obj);
                return;
            default:
                pe.l function17 = this.function;
                qe.j_2.f(function17, "$tmp0");
                function17.invoke(obj);
                return;
        }
    }
}
