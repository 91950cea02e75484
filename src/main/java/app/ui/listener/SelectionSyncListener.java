/*
 * Keeps a CompoundButton's checked state pinned to its selected state by undoing any checked
 * change a click makes.
 */
package app.ui.listener;

import android.widget.CompoundButton;

public final class SelectionSyncListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 强制展示与选中态一致
        buttonView.setChecked(buttonView.isSelected());
    }
}
