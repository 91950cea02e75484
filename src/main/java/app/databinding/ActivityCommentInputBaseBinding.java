/*
 * Abstract binding that keeps four views in final fields: an EditText, a FrameLayout container, a
 * nested title-bar binding and a TextView. A subclass finds these views in its layout and passes
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommentInputBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final FrameLayout flYtbContainer;
    @NonNull
    public final TitleBarBaseBinding includeTitle;
    @NonNull
    public final TextView tvCommit;
    
    public ActivityCommentInputBaseBinding(Object _bindingComponent, View _root, EditText etContent, FrameLayout flYtbContainer, TitleBarBaseBinding includeTitle, TextView tvCommit) {
        // The 1 is the local field count, because the subclass observes exactly one field: the
        // included title binding, handled as local field 0.
        super(_bindingComponent, _root, 1);
        this.etContent = etContent;
        this.flYtbContainer = flYtbContainer;
        this.includeTitle = includeTitle;
        this.tvCommit = tvCommit;
    }
}
