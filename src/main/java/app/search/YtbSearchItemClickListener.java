package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.s_2;

import app.cache.SongPlayer;
import app.databinding.FragmentYtbSearchBinding;
import app.util.UiExtKt;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.YtbSearchInfo;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;
import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import java.util.ArrayList;

/**
 * Variant 0 handles taps on hot-keyword items. Any other variant handles search-result items,
 * branching on the id of the tapped child view.
 */
public final class YtbSearchItemClickListener implements k3.a_2 {
    public final int variant;
    public final YtbSearchFragment fragment;

    public YtbSearchItemClickListener(YtbSearchFragment ytbSearchFragment, int i) {
        this.variant = i;
        this.fragment = ytbSearchFragment;
    }

    @Override // k3.a_2
    public final void e(e3.i_2 adapter, View view, int i) {
        switch (this.variant) {
            case 0:
                YtbSearchFragment ytbSearchFragment = this.fragment;
                int i2 = YtbSearchFragment.INITIAL_INDEX;
                qe.j_2.f(ytbSearchFragment, "this$0");
                qe.j_2.f(view, "<anonymous parameter 1>");
                // Position i indexes the adapter's list b. The search box holds the tapped keyword
                // before performSearch is called.
                String str = ytbSearchFragment.hotAdapter.b.get(i);
                ((FragmentYtbSearchBinding) ytbSearchFragment.getBinding()).etSearch.setText(str);
                ytbSearchFragment.performSearch();
                return;
            default:
                YtbSearchFragment ytbSearchFragment2 = this.fragment;
                int i3 = YtbSearchFragment.INITIAL_INDEX;
                qe.j_2.f(ytbSearchFragment2, "this$0");
                qe.j_2.f(view, "itemView");
                YtbSearchInfo ytbSearchInfo = ytbSearchFragment2.searchAdapter.b.get(i);
                // The result is converted once, so the play branch and the menu branch use the
                // same SongInfo.
                SongInfo convert = YtbSearchInfo.Companion.convert(ytbSearchInfo);
                int id = view.getId();
                if (id != R.id.iv_more) {
                    if (id == R.id.ll_item) {
                        s_2 activity = ytbSearchFragment2.W();
                        ArrayList list = va.c_2.P(new SongInfo[]{convert});
                        // Plays a one-item list starting at index 0.
                        SongPlayer.playSong(activity, list, 0, false, true);
                        return;
                    }
                    // Taps on any other child view are ignored.
                    return;
                } else if (UiExtKt.isDialogShowing(ytbSearchFragment2.songMenuDialog)) {
                    return;
                } else {
                    int scope = convert.getScope();
                    SongMenuDialogFragment songMenuDialogFragment = new SongMenuDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songInfo", convert);
                    bundle.putInt("scope", scope);
                    bundle.putBoolean("hideArtistDetail", false);
                    songMenuDialogFragment.b0(bundle);
                    // The reference is stored so the isDialogShowing check sees this dialog on the
                    // next tap.
                    ytbSearchFragment2.songMenuDialog = songMenuDialogFragment;
                    songMenuDialogFragment.h0(ytbSearchFragment2.n(), "AlbumMenuDialogFragment");
                    return;
                }
        }
    }
}
