/*
 * LiveData observer that routes each change by the kind given at construction. Kinds 0 to 4 pass
 * the new value to the Function1 held as target. Any other kind treats target as a
 * DiscoverFragment and, ignoring the value, switches the main screen's bottom bar. The target's
 * type must match the kind, because the cast happens on each change, not at construction.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.databinding.TabBindingBase;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.popmusic.ui.MainActivity;
import com.dratabex.popmusic.ui.discover.DiscoverFragment;
import com.dratabex.popmusic.ui.user.UserLikeSongFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistEditInfoActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverObserver implements Observer {
    public final Object target;
    /**
     * Fixed per instance; values below 0 or above 4 both take the default branch.
     */
    public final int kind;

    public DiscoverObserver(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // For kinds 0 to 4 the target must be a Function1, or the cast fails.
                Function1 callback = (Function1) this.target;
                int i = UserLikeSongFragment.DEFAULT_TYPE;
                // Throws on a null target before the callback is invoked.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 1:
                Function1 callback2 = (Function1) this.target;
                int i2 = UserPlaylistDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                break;
            case 2:
                Function1 callback3 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                break;
            case 3:
                Function1 callback4 = (Function1) this.target;
                int i3 = UserPlaylistEditInfoActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(obj);
                break;
            case 4:
                Function1 callback5 = (Function1) this.target;
                int i4 = UserPlaylistFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(callback5, "$tmp0");
                callback5.invoke(obj);
                break;
            default:
                // A target of another type throws ClassCastException here, on the first change.
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                int i5 = DiscoverFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's binding must be a TabBindingBase. The fragment must also be
                // attached, since requireActivity throws otherwise, and its activity must be a
                // MainActivity.
                DslTabLayout dslTabLayout = ((TabBindingBase) fragment.getBinding()).tabLayout;
                Intrinsics.checkNotNullExpressionValue(dslTabLayout, "mBinding.tabLayout");
                // The incoming value is ignored. Every change selects main tab 1, the artist list,
                // through the bottom bar.
                ((MainActivity) fragment.requireActivity()).getBinding().bottomNavigationView.selectTab(1);
                break;
        }
    }
}
