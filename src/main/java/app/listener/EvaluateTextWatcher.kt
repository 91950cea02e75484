/*
 * Marks the evaluate dialog's submit button and label as selected whenever the input holds text,
 * re-checking after each edit through the dialog's binding cast to TabBaseBinding.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import app.databinding.TabBaseBinding
import com.dratabex.popmusic.ui.custom.EvaluateDialog

class EvaluateTextWatcher(private val dialog: EvaluateDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A null editable gives a null length, which is not 0, so the controls are selected in that
     * case too.
     */
    override fun afterTextChanged(editable: Editable?) {
        (dialog.binding as TabBaseBinding).searchView.submitButton
            .isSelected = editable?.length != 0
        (dialog.binding as TabBaseBinding).searchView.submitLabel
            .isSelected = editable?.length != 0
    }

}
