/*
 * Dialog that asks for a playlist name. It inflates a bound layout and focuses the input. The
 * action button passes non-empty text to the onNameSubmit callback. A nested TextWatcher keeps the
 * clear icon and a length counter in step with the input, and tapping the title closes the dialog
 * without submitting.
 */
package app.listener

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.databinding.EditBindingBase
import com.dratabex.cnmusic.R

/**
 * onNameSubmit is a var, so the callback can be swapped after the dialog is built; the click
 * handler reads it at click time.
 */
class CreatePlaylistDialog(context: Context, var onNameSubmit: (String) -> Unit) :
    Dialog(context, R.style.CommonDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then handed to setContentView, which attaches it to the
        // dialog window.
        val binding = DataBindingUtil.inflate<EditBindingBase>(layoutInflater, R.layout.dialog_create_playlist, null, false)
        setContentView(binding.root)
        binding.inputView.isFocusable = true
        binding.inputView.isFocusableInTouchMode = true
        // Focus is requested so that typing goes straight into the name field.
        binding.inputView.requestFocus()
        binding.clearIcon.setOnClickListener { binding.inputView.setText("") }
        binding.inputView.addTextChangedListener(NameWatcher(binding))
        binding.actionView.setOnClickListener {
            val name = binding.inputView.text.toString()
            // Empty input is ignored and the dialog stays open.
            if (name.isNotEmpty()) {
                val keyboard: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // The keyboard is hidden before the callback runs; a missing InputMethodManager
                // just skips this step.
                keyboard?.hideSoftInputFromWindow(binding.inputView.windowToken, 0)
                onNameSubmit(name)
                hide()
            }
        }

        binding.titleView.setOnClickListener {
            dismiss()
        }
    }

    private class NameWatcher(private val binding: EditBindingBase) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
            // The clear icon shows only while there is text to clear.
            binding.clearIcon.visibility =
                if (s.isNotEmpty()) View.VISIBLE else View.GONE
            // Counter of typed characters, e.g. typing "Rock" shows 4/40.
            binding.subtitleView.text = "${s.length}/40"
            // At 41 characters and above the counter switches to the other color; exactly 40 keeps
            // the normal one.
            if (s.length > 40) {
                binding.subtitleView.setTextColor(Color.parseColor("#DEEF5064"))
            } else {
                binding.subtitleView.setTextColor(Color.parseColor("#61FFFFFF"))
            }
        }

    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
