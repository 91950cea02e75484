/*
 * Adds no fields or behaviour; its constructor hands the component, root and LinearLayout
 * unchanged to AbstractLinearBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The playlist-add header's binding under the name PlaylistAddActivity binds it as; its root is
 * AbstractLinearBinding's (also rootLayout).
 */
public abstract class ItemPlaylistAddHeadBinding extends AbstractLinearBinding {
    public ItemPlaylistAddHeadBinding(Object bindingComponent, View root, LinearLayout layoutRoot) {
        super(bindingComponent, root, layoutRoot);
    }
}
