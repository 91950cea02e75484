/*
 * Click handler for ArtistListFragment that opens either search or the subscribed-artist list,
 * depending on the type fixed at construction.
 */
package app.discover.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.popmusic.ui.discover.ArtistListFragment;
import com.dratabex.popmusic.ui.search.SearchActivity;
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity;

public final class ClickListener implements View.OnClickListener {

    public final int type;
    public final ArtistListFragment fragment;

    public ClickListener(ArtistListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 starts SearchActivity directly from the fragment's context, and any other value
        // goes through the subscribe list's Launcher. requireContext throws if the fragment is
        // detached.
        switch (type) {
            case 0:
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, SearchActivity.class));
                break;
            default:
                SubscribeArtistListActivity.Launcher.start(fragment.requireContext());
        }
    }
}
