/*
 * A Dialog in the common dialog style whose layout is set in the constructor, before any call to
 * show.
 */
package widget

import android.app.Dialog
import android.content.Context
import com.dratabex.cnmusic.R

/**
 * The modal spinner the base screens show while a request runs (layout dialog_loading).
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    init {
        setContentView(R.layout.dialog_loading)
    }
}
