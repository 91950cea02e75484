/*
 * Applies a stored scroll state to a HoverGridLayoutManager once, after the next global layout
 * pass: it scrolls to position n with offset o, then resets n and o.
 */
package app.layout;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

public final class RestoreGridScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public RestoreGridScrollListener(HoverGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this a one-shot restore, since global layout fires on every
        // layout.
        observer.removeOnGlobalLayoutListener(this);
        // When n is -1, no scroll is done.
        if (layoutManager.n != -1) {
            layoutManager.scrollToPositionWithOffset(layoutManager.n, layoutManager.o);
            layoutManager.n = -1;
            layoutManager.o = Integer.MIN_VALUE;
        }
    }
}
