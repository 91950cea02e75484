/*
 * Keeps the feedback page's views, passed once by a generated subclass, and stores several of them
 * under second names so either name reaches the same view. Implementing
 * DialogEvaluateFeedbackBinding lets the page's binding be cast to that interface.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

/**
 * Base of the rating dialog's feedback page: the input, the "later" and "send" buttons, the send
 * label and the progress shown while the feedback is submitted.
 */
public abstract class CommentInputBindingBase extends ViewDataBinding implements DialogEvaluateFeedbackBinding {
    public final EditText etContent;
    public final EditText feedbackInput;
    public final LinearLayout rootLayout;
    public final LinearLayout container;
    public final ProgressBar loadingView;
    public final ProgressBar progressView;
    public final ShadowLayout btnCancel;
    public final ShadowLayout btnConfirm;
    public final ShadowLayout submitView;
    public final ShadowLayout submitButton;
    public final TextView submitLabel;

    public CommentInputBindingBase(Object bindingComponent, View root, EditText etContent, LinearLayout rootLayout,
            ProgressBar loadingView, ShadowLayout laterButton, ShadowLayout sendButton, TextView sendLabel) {
        super(bindingComponent, root, 0);
        this.etContent = etContent;
        // feedbackInput and etContent, container and rootLayout, and progressView and loadingView
        // are each one view under two names.
        this.feedbackInput = etContent;
        this.rootLayout = rootLayout;
        this.container = rootLayout;
        this.loadingView = loadingView;
        this.progressView = loadingView;
        this.btnCancel = sendButton;
        this.btnConfirm = laterButton;
        this.submitView = sendButton;
        // submitView and submitButton both hold sendButton, the same instance.
        this.submitButton = sendButton;
        this.submitLabel = sendLabel;
    }
}
