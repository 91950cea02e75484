/*
 * Selects a BottomNavigationView tab on click. The index fixed at construction is first stored
 * with setSelectedIndex and then passed to selectTab, in that order.
 */
package app.listener;

import android.view.View;

import com.dratabex.popmusic.ui.custom.BottomNavigationView;

public final class NavTabClickListener implements View.OnClickListener {
    public final int index;
    public final BottomNavigationView navView;

    public NavTabClickListener(BottomNavigationView bottomNavigationView, int i) {
        this.navView = bottomNavigationView;
        this.index = i;
    }

    public final void onClick(View view) {
        BottomNavigationView bottomNavigationView = this.navView;
        int i = this.index;
        // While getTabEnabled returns false, the click does nothing, so neither the stored index
        // nor the shown tab changes.
        if (bottomNavigationView.getTabEnabled()) {
            bottomNavigationView.setSelectedIndex(i);
            bottomNavigationView.selectTab(i);
        }
    }
}
