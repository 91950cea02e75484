/*
 * When the popup is dismissed, this starts a 360 ms ValueAnimator from 0.5 to 1.0 whose updates go
 * to an AlphaUpdateListener built with 0 and the popup. It then calls the popup's onDismiss
 * callback if one is set.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final FadePopupWindow popup;

  @Override
  public final void onDismiss() {
    final FadePopupWindow popup = this.popup;
    final ValueAnimator setDuration = ValueAnimator.ofFloat(new float[] { 0.5f, 1.0f }).setDuration(360L);
    setDuration.addUpdateListener(new AlphaUpdateListener(0, popup));
    setDuration.start();
    // The start call returns at once, so this callback runs while the animation is still in
    // progress, not after it ends.
    kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = popup.getOnDismiss();
    if (onDismiss != null) {
      onDismiss.invoke();
    }
  }

  public PopupDismissListener(final FadePopupWindow popup) {
    this.popup = popup;
  }
}
