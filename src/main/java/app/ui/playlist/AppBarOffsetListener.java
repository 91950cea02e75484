/*
 * Shows the title-bar text of the playlist detail screen while the app bar's Y position is not
 * zero, and hides it when the bar is back at zero.
 */
package app.ui.playlist;

import android.view.View;

import app.databinding.AbstractDetailBinding;

import com.dratabex.popmusic.ui.list.PlayListDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final PlayListDetailActivity activity;

    public AppBarOffsetListener(PlayListDetailActivity playListDetailActivity) {
        super();
        this.activity = playListDetailActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        PlayListDetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The offset argument is not used. XOR with true negates the test, so a Y of 0 gives
        // INVISIBLE, which keeps the title's layout space.
        if ((layout.getY() == 0.0F) ^ true) {
            ((AbstractDetailBinding) detailActivity.getBinding()).titleBarText.setVisibility(View.VISIBLE);
        } else {
            ((AbstractDetailBinding) detailActivity.getBinding()).titleBarText.setVisibility(View.INVISIBLE);
        }
    }
}
