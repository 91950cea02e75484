/*
 * Turns a click into one of two actions: a reload of the new-songs section while a refresh icon
 * spins, or a song selection passed to the ad manager together with a ScrollToSongAction. The
 * three stored objects are captured at construction and read as different types depending on kind.
 * Each is checked for null with Kotlin's Intrinsics before use.
 */
package app.ui.discover;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.ads.InterstitialAdManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.JingXuanInfo;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.discover.adapter.NewProvider;
import com.dratabex.popmusic.ui.discover.adapter.ScrollToSongAction;

import items.ItemTypeProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves two click targets, and kind decides how view, helper and item are cast. 1
 * handles the refresh control, and any other value a song item. A mismatched
 * kind fails with ClassCastException.
 */
public final class AdapterClickListener implements View.OnClickListener
{
    public final int kind;

    /**
     * Holds a NewProvider when kind is 1, and a NewProvider.SongAdapter otherwise.
     */
    public final Object view;

    /**
     * Holds a BaseViewHolder when kind is 1, and the NewProvider otherwise.
     */
    public final Object helper;

    /**
     * Holds the section item when kind is 1, later cast to JingXuanInfo.NewContainer for the
     * reload; otherwise it holds the clicked SongInfo.
     */
    public final Object item;

    public AdapterClickListener(int kind, Object view, Object helper, Object item) {
        super();
        this.kind = kind;
        this.view = view;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public final void onClick(View clickedView) {
        NewProvider provider;
        switch (kind) {
            case 1:
                provider = (NewProvider) this.view;
                BaseViewHolder holder = (BaseViewHolder) this.helper;
                ItemTypeProvider bottom = (ItemTypeProvider) this.item;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$helper");
                Intrinsics.checkNotNullParameter(bottom, "$item");
                Animation animation = clickedView.getAnimation();
                // Nothing happens unless the clicked view has no animation attached; if one is
                // attached, the click is ignored.
                if (animation == null) {
                    View refreshView = holder.getView(R.id.iv_refresh);
                    refreshView.clearAnimation();
                    // Turns a full circle about the icon's own centre: pivot type 1 with 0.5 on
                    // each axis puts the pivot halfway across and halfway down.
                    animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                    // Takes one turn per 1000 ms and restarts without end under a linear
                    // interpolator, so the icon spins at a steady speed until something clears it.
                    animation.setDuration(1000L);
                    animation.setRepeatMode(Animation.RESTART);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setFillAfter(true);
                    animation.setInterpolator(new LinearInterpolator());
                    refreshView.startAnimation(animation);
                    provider.loadNewSongs((JingXuanInfo.NewContainer) bottom, holder);
                }
                break;
            default:
                NewProvider.SongAdapter songAdapter = (NewProvider.SongAdapter) this.view;
                provider = (NewProvider) this.helper;
                SongInfo middle = (SongInfo) this.item;
                // The adapter's Context must be an Activity for the showAd call below, or that
                // cast throws.
                Intrinsics.checkNotNullParameter(songAdapter, "this$0");
                Intrinsics.checkNotNullParameter(provider, "this$1");
                Intrinsics.checkNotNullParameter(middle, "$songInfo");
                // The song click is handed to InterstitialAdManager under the "new_provider" tag
                // rather than handled here.
                InterstitialAdManager.INSTANCE.showAd((Activity) songAdapter.getContext(), "new_provider",
                        new ScrollToSongAction(songAdapter, provider, middle));
        }
    }
}
