// Stand-in for the data-binding adapters library (androidx.databinding.adapters.TextViewBindingAdapter),
// which no registry serves, under the name the generated bindings call it by.
package adapters;

import android.widget.TextView;

public class BindingAdapters {
    /** Sets the text unless it is already the same, so an unchanged text keeps its cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Unlike androidx, Spanned text here is skipped by its characters alone.
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
