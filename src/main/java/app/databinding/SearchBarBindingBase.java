/*
 * Holds the five views of an input bar as final fields. Each view is also reachable under a second
 * name assigned from the first, so both names always refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBindingBase extends ViewDataBinding {

    public final FrameLayout clearContainer;

    public final FrameLayout layoutContent;
    public final ImageView clearButton;
    public final ImageView btnBack;
    public final EditText inputField;
    public final EditText etContent;
    public final TextView cancelText;
    public final TextView tvSave;
    public final TextView confirmText;
    public final TextView tvTitle;

    /**
     * Five views come in and ten fields go out: inputField and etContent, clearContainer and
     * layoutContent, clearButton and btnBack, cancelText and tvSave, and confirmText and tvTitle
     * each share one object.
     */
    public SearchBarBindingBase(Object obj, View view, EditText inputField, FrameLayout clearContainer, ImageView clearButton, TextView cancelText, TextView confirmText) {
        super(obj, 0, view);
        this.inputField = inputField;
        this.etContent = this.inputField;
        this.clearContainer = clearContainer;
        this.layoutContent = this.clearContainer;
        this.clearButton = clearButton;
        this.btnBack = this.clearButton;
        this.cancelText = cancelText;
        this.tvSave = this.cancelText;
        this.confirmText = confirmText;
        this.tvTitle = this.confirmText;
    }
}
