/*
 * Keeps the three text views of a menu layout, each under two field names that refer to the same
 * object. With zero observable slots, nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteText;
    public final TextView tvDelete;
    @NonNull
    public final TextView editText;
    public final TextView tvEdit;
    @NonNull
    public final TextView shareText;
    public final TextView tvShare;

    public AbstractMenuBinding(Object _bindingComponent, View _root,
        TextView deleteText, TextView editText, TextView shareText) {
        // Zero slots: the menu registers no observable fields, so only full passes ever reach it.
        super(_bindingComponent, _root, 0);
        this.deleteText = deleteText;
        this.tvDelete = this.deleteText;
        this.editText = editText;
        this.tvEdit = this.editText;
        this.shareText = shareText;
        this.tvShare = this.shareText;
    }
}
