/*
 * Restores the window when a popup closes. It sets the captured layout params' alpha back to 1.0,
 * adds FLAG_DIM_BEHIND to the host activity's window, and then applies the params with
 * setAttributes.
 */
package app.listener;

import android.view.WindowManager;
import android.widget.PopupWindow;

public final class WindowRestoreDismissListener implements PopupWindow.OnDismissListener {
    public final WindowManager.LayoutParams layoutParams;
    public final PlaylistMenuPopup popup;

    public WindowRestoreDismissListener(WindowManager.LayoutParams layoutParams, PlaylistMenuPopup playlistMenuPopup) {
        this.layoutParams = layoutParams;
        this.popup = playlistMenuPopup;
    }

    public final void onDismiss() {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        PlaylistMenuPopup playlistMenuPopup = this.popup;
        layoutParams.alpha = 1.0f;
        playlistMenuPopup.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changing alpha on the params object has no effect on the window until the params are
        // applied here.
        playlistMenuPopup.activity.getWindow().setAttributes(layoutParams);
    }
}
