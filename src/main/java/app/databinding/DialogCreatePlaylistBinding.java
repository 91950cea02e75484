/*
 * Adds no fields or behavior: the constructor forwards all five views unchanged to
 * EditBindingBase, so instances differ from EditBindingBase only by type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The create-playlist dialog's binding under the name CreatePlaylistDialog inflates it as; its
 * views are those of EditBindingBase.
 */
public abstract class DialogCreatePlaylistBinding extends EditBindingBase {
    public DialogCreatePlaylistBinding(Object bindingComponent, View root, EditText inputView, ImageView clearIcon,
            TextView titleView, TextView subtitleView, TextView actionView) {
        super(bindingComponent, root, inputView, clearIcon, titleView, subtitleView, actionView);
    }
}
