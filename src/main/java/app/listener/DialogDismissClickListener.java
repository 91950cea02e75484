/*
 * Handles clicks in an AlbumMenuDialog. With which set to 0, it runs the dialog's onDelete
 * callback when one is set and then dismisses the dialog; with any other value it only dismisses.
 */
package app.listener;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final int which;
  public final AlbumMenuDialog dialog;

  @Override
  public final void onClick(final View it) {
    final int switchingStatement = which;
    switch (switchingStatement) {
      case 0: {
        final AlbumMenuDialog dialog = this.dialog;
        // A missing callback is skipped, but the dialog still closes afterwards.
        kotlin.jvm.functions.Function0<kotlin.Unit> onDelete = dialog.getOnDelete();
        if (onDelete != null) {
          onDelete.invoke();
        }
        dialog.dismiss();
        break;
      }
      default: {
        final androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        dialog.dismiss();
        break;
      }
    }
  }

  public DialogDismissClickListener(final AlbumMenuDialog dialog, final int which) {
    this.which = which;
    this.dialog = dialog;
  }
}
