/*
 * A child-click handler with two modes chosen by variant. Variant 0 uses the position as an index
 * into the hot keyword list, puts that keyword into the search box and runs a search. Any other
 * variant reads the search result at the position, converts it to a SongInfo and acts on the
 * clicked view's id. The item row plays that one song, and the more button opens a song menu
 * unless one is already showing.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.cache.SongPlayer;
import app.databinding.FragmentYtbSearchBinding;
import app.util.UiExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.YtbSearchInfo;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;
import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class YtbSearchItemClickListener implements OnItemChildClickListener {
    public final int variant;
    public final YtbSearchFragment fragment;

    public YtbSearchItemClickListener(YtbSearchFragment ytbSearchFragment, int i) {
        this.variant = i;
        this.fragment = ytbSearchFragment;
    }

    @Override // k3.a_2
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.variant) {
            case 0:
                YtbSearchFragment ytbSearchFragment = this.fragment;
                int i2 = YtbSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(ytbSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // hotAdapter's data holds strings, so the item is used directly as the keyword.
                String str = ytbSearchFragment.hotAdapter.getData().get(i);
                ((FragmentYtbSearchBinding) ytbSearchFragment.getBinding()).etSearch.setText(str);
                ytbSearchFragment.performSearch();
                return;
            default:
                YtbSearchFragment ytbSearchFragment2 = this.fragment;
                int i3 = YtbSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(ytbSearchFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "itemView");
                // The position indexes searchAdapter's data, and the result is converted before
                // the view id is looked at, so the conversion runs even for ids that are then
                // ignored.
                YtbSearchInfo ytbSearchInfo = ytbSearchFragment2.searchAdapter.getData().get(i);
                SongInfo convert = YtbSearchInfo.Companion.convert(ytbSearchInfo);
                int id = view.getId();
                // Clicks on ids other than iv_more and ll_item do nothing further.
                if (id != R.id.iv_more) {
                    if (id == R.id.ll_item) {
                        FragmentActivity activity = ytbSearchFragment2.requireActivity();
                        // Playback is given a list holding only the tapped song, starting at index
                        // 0.
                        ArrayList list = CollectionsKt.arrayListOf(new SongInfo[]{convert});
                        SongPlayer.playSong(activity, list, 0, false, true);
                        return;
                    }
                    return;
                } else if (UiExtKt.isDialogShowing(ytbSearchFragment2.songMenuDialog)) {
                    return;
                } else {
                    int scope = convert.getScope();
                    SongMenuDialogFragment songMenuDialogFragment = new SongMenuDialogFragment();
                    // The arguments carry the song, its scope and hideArtistDetail set to false,
                    // and are attached before show, as fragment arguments must be.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songInfo", convert);
                    bundle.putInt("scope", scope);
                    bundle.putBoolean("hideArtistDetail", false);
                    songMenuDialogFragment.setArguments(bundle);
                    // Storing the dialog lets the showing check above see it on the next tap.
                    ytbSearchFragment2.songMenuDialog = songMenuDialogFragment;
                    // Shown in the fragment's child manager under the tag AlbumMenuDialogFragment,
                    // so any lookup by tag must use that string.
                    songMenuDialogFragment.show(ytbSearchFragment2.getChildFragmentManager(), "AlbumMenuDialogFragment");
                    return;
                }
        }
    }
}
