/*
 * Moves the radio fragment's view pager straight to a given page when run, with no scroll
 * animation. The page is fixed at construction, and the binding is looked up only when the
 * runnable executes, so it acts on whatever view the fragment holds at that time.
 */
package app.ui.radio;

import app.databinding.RadioPlayerBaseBinding;

import com.dratabex.popmusic.ui.radio.RadioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPageRunnable implements Runnable {

    public final RadioFragment fragment;

    /**
     * The target index is handed unchanged to the view pager, with no range check in this class.
     */
    public final int page;

    public ScrollToPageRunnable(RadioFragment radioFragment, int page) {
        this.fragment = radioFragment;
        this.page = page;
    }

    @Override
    public final void run() {
        RadioFragment radioFragment = this.fragment;
        int page = this.page;
        int defaultIndex = RadioFragment.DEFAULT_INDEX;
        // Throws if the fragment reference is null, before the binding is touched.
        Intrinsics.checkNotNullParameter(radioFragment, "this$0");
        ((RadioPlayerBaseBinding) radioFragment.getBinding()).viewPager.setCurrentItem(page, false);
    }
}
