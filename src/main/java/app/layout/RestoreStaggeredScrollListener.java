/*
 * Applies a stored scroll state to a HoverStaggeredGridLayoutManager once, after the next global
 * layout pass: it scrolls to position D with offset E, then resets D and E.
 */
package app.layout;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

public final class RestoreStaggeredScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverStaggeredGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public RestoreStaggeredScrollListener(HoverStaggeredGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this a one-shot restore, since global layout fires on every
        // layout pass.
        observer.removeOnGlobalLayoutListener(this);
        // When D is -1, no scroll is done.
        if (layoutManager.D != -1) {
            layoutManager.scrollToPositionWithOffset(layoutManager.D, layoutManager.E);
            layoutManager.D = -1;
            layoutManager.E = Integer.MIN_VALUE;
        }
    }
}
