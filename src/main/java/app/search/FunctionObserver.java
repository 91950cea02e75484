/*
 * A LiveData Observer that passes each changed value to a stored Kotlin function. The variant,
 * fixed when the observer is built, selects one of seven switch branches. Each branch reads a
 * static constant into an unused local, checks that the function is non-null and invokes it with
 * the value. Every variant therefore does the same thing for the caller.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.dratabex.popmusic.ui.search.SearchResultFragment;
import com.dratabex.popmusic.ui.search.YtbSearchFragment;
import com.dratabex.popmusic.ui.user.UserFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final int variant;
    public final Function1 function;

    public FunctionObserver(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Variants 0 to 5 read constants from SearchResultFragment, YtbSearchFragment,
        // UserFragment, UserPlaylistDetailActivity and UserPlaylistFragment, with 4 and 5 reading
        // the same one. Any other value, including a negative one, falls to default, which reads
        // no constant.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.function;
                int i = SearchResultFragment.DEFAULT_SCOPE;
                // Throws NullPointerException naming $tmp0 when the function field is null, so a
                // null function fails on the first change, not when the observer is built.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The observer ignores whatever the function returns.
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                int i2 = YtbSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                int i3 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                int i4 = UserPlaylistDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                int i5 = UserPlaylistFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                int i6 = UserPlaylistFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            default:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
        }
    }
}
