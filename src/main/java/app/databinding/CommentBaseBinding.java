/*
 * Keeps the comment dialog's views, set once from a generated subclass's constructor call; the
 * root FrameLayout is stored under three names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

/**
 * Base of the comment dialog: the full-screen root (a tap there closes the dialog), the content
 * panel with the count, the status-wrapped list, the input and the submit button.
 */
public abstract class CommentBaseBinding extends ViewDataBinding {
    public final EditText etContent;
    public final FrameLayout flRoot;
    public final FrameLayout outsideView;
    public final FrameLayout closeView;
    public final LinearLayout contentLayout;
    public final MultipleStatusView loadingView;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView tvSubmit;

    public CommentBaseBinding(Object bindingComponent, View root, EditText etContent, FrameLayout flRoot,
            LinearLayout contentLayout, MultipleStatusView loadingView, RecyclerView recyclerView, TextView countText,
            TextView tvSubmit) {
        // Passes 0 local fields, so nothing observable is watched.
        super(bindingComponent, root, 0);
        this.etContent = etContent;
        this.flRoot = flRoot;
        // outsideView and closeView are both flRoot, so a click listener set through any of the
        // three names replaces one set through another; the root can hold only one such handler at
        // a time.
        this.outsideView = flRoot;
        this.closeView = flRoot;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.tvSubmit = tvSubmit;
    }
}
