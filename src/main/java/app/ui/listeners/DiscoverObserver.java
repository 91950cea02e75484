package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.databinding.TabBindingBase;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.popmusic.ui.discover.DiscoverFragment;
import com.dratabex.popmusic.ui.user.UserLikeSongFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistEditInfoActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;

import pe.l;

import qe.j_2;

/**
 * Kinds 0 to 4 forward the value to a callback held as target. Any other kind treats target as a
 * DiscoverFragment.
 */
public final class DiscoverObserver implements Observer {
    public final Object target;
    public final int kind;

    public DiscoverObserver(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // For kinds 0 to 4 the target must be an l, or the cast fails.
                l callback = (l) this.target;
                int i = UserLikeSongFragment.DEFAULT_TYPE;
                j_2.f(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 1:
                l callback2 = (l) this.target;
                int i2 = UserPlaylistDetailActivity.DEFAULT_VALUE;
                j_2.f(callback2, "$tmp0");
                callback2.invoke(obj);
                break;
            case 2:
                // Kind 2 reads no constant but otherwise matches the other forwarding cases.
                l callback3 = (l) this.target;
                j_2.f(callback3, "$tmp0");
                callback3.invoke(obj);
                break;
            case 3:
                l callback4 = (l) this.target;
                int i3 = UserPlaylistEditInfoActivity.DEFAULT_TYPE;
                j_2.f(callback4, "$tmp0");
                callback4.invoke(obj);
                break;
            case 4:
                l callback5 = (l) this.target;
                int i4 = UserPlaylistFragment.DEFAULT_TYPE;
                j_2.f(callback5, "$tmp0");
                callback5.invoke(obj);
                break;
            // The default also catches negative kinds and kinds above 4, so any such kind needs a
            // DiscoverFragment target.
            default:
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                int i5 = DiscoverFragment.INITIAL_INDEX;
                j_2.f(fragment, "this$0");
                DslTabLayout dslTabLayout = ((TabBindingBase) fragment.getBinding()).tabLayout;
                j_2.e(dslTabLayout, "mBinding.tabLayout");
                int i6 = DslTabLayout.O;
                // The incoming value is ignored. Every change makes the same call with tab 1, true
                // and false.
                dslTabLayout.l(1, true, false);
                break;
        }
    }
}
