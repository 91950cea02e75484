/*
 * Applies a stored scroll state to a HoverLinearLayoutManager once, after the next global layout
 * pass: it scrolls to position f with offset g, then resets f and g.
 */
package app.layout;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

public final class RestoreLinearScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public RestoreLinearScrollListener(HoverLinearLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this a one-shot restore, since global layout fires on every
        // layout.
        observer.removeOnGlobalLayoutListener(this);
        // When f is -1, no scroll is done.
        if (layoutManager.f != -1) {
            layoutManager.scrollToPositionWithOffset(layoutManager.f, layoutManager.g);
            layoutManager.f = -1;
            layoutManager.g = Integer.MIN_VALUE;
        }
    }
}
