/*
 * Adds no views of its own; it only forwards the root and the three rows to AbstractMenuBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import app.databinding.AbstractMenuBinding;

/**
 * The user-playlist popup menu's binding under the name UserClickListener inflates it as; its
 * items are AbstractMenuBinding's (also tvEdit, tvDelete, tvShare).
 */
public abstract class MenuPopupUserPlaylistMenuBinding extends AbstractMenuBinding {
    public MenuPopupUserPlaylistMenuBinding(Object bindingComponent, View root, TextView deleteText, TextView editText,
            TextView shareText) {
        // The arguments go in the order delete, edit, share. Swapping two of them would wire one
        // row's view to another row's name.
        super(bindingComponent, root, deleteText, editText, shareText);
    }
}
