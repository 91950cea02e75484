/*
 * Gives a PlaylistMenuDialog the same two-way click handling as DialogDismissClickListener. With
 * which set to 0, it runs onDelete when set and then dismisses; any other value only dismisses.
 */
package app.listener;

import android.view.View;

public final class SheetDismissClickListener implements View.OnClickListener {
  public final int which;

  public final PlaylistMenuDialog sheet;

  public final void onClick(final View it) {
    final int switchingStatement = this.which;
    switch (switchingStatement) {
      case 0: {
        final PlaylistMenuDialog sheet = this.sheet;
        // The dismiss step follows the callback and runs whether or not onDelete is set.
        kotlin.jvm.functions.Function0<kotlin.Unit> onDelete = sheet.getOnDelete();
        if (onDelete != null) {
          onDelete.invoke();
        }
        sheet.dismiss();
        break;
      }
      default: {
        final androidx.appcompat.app.AppCompatDialog sheet = this.sheet;
        sheet.dismiss();
        break;
      }
    }
  }

  public SheetDismissClickListener(final PlaylistMenuDialog sheet, final int which) {
    this.which = which;
    this.sheet = sheet;
  }
}
