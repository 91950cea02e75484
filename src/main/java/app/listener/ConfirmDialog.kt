/*
 * A confirm dialog made through a builder. The builder collects texts and listeners; build
 * inflates the layout, fills the message and wires each button, and the caller still has to call
 * show. The dialog class adds nothing to AppCompatDialog.
 */
package app.listener

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.adapter.ItemClickListener
import com.dratabex.cnmusic.R

/**
 * A message with an OK and a cancel button (layout dialog_music_alert). Each button hands the
 * dialog to its listener; a button without text or listener stays hidden.
 */
class ConfirmDialog(context: Context) : AppCompatDialog(context) {

    /**
     * Each setter returns the builder for chaining, and no view is touched until build.
     */
    class ConfirmDialogBuilder(private val context: Context) {
        /** The dialog [build] made; the button listeners receive it. */
        @JvmField
        var value: ConfirmDialog? = null
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var onPositive: ((ConfirmDialog) -> Unit)? = null
        private var onNegative: ((ConfirmDialog) -> Unit)? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setPositiveText(text: String?) = apply { positiveText = text }
        fun setNegativeText(text: String?) = apply { negativeText = text }
        fun setOnPositive(listener: (ConfirmDialog) -> Unit) = apply { onPositive = listener }
        fun setOnNegative(listener: (ConfirmDialog) -> Unit) = apply { onNegative = listener }

        fun build(): ConfirmDialog {
            val dialog = ConfirmDialog(context)
            // Stored before any button is wired, so a click, which can only come after build,
            // finds this dialog in value. Building twice leaves value pointing at the second
            // dialog.
            value = dialog
            dialog.setContentView(R.layout.dialog_music_alert)
            // Null parts are dropped before joining. Title and message give two lines, only one of
            // them gives one line, and neither gives empty text.
            dialog.findViewById<TextView>(R.id.tv_content)?.text =
                listOfNotNull(title, message).joinToString("\n")
            bindButton(dialog.findViewById(R.id.tv_ok), positiveText, onPositive)
            bindButton(dialog.findViewById(R.id.tv_cancel), negativeText, onNegative)
            return dialog
        }

        private fun bindButton(button: TextView?, text: String?, listener: ((ConfirmDialog) -> Unit)?) {
            if (button == null) return
            // Text without a listener shows a button that does nothing on click. A listener
            // without text keeps the layout's own label.
            if (text == null && listener == null) {
                button.visibility = View.GONE
                return
            }
            if (text != null) button.text = text
            // The builder goes along with the listener, so the click handler can reach the dialog
            // held in value.
            if (listener != null) button.setOnClickListener(ItemClickListener(listener, 2, this))
        }
    }
}
