package app.databinding;

/**
 * The name EvaluateDialogBinding casts the included feedback page (dialog_evaluate_feedback) to;
 * the page's binding, CommentInputBinding, has it through CommentInputBindingBase.
 */
public interface DialogEvaluateFeedbackBinding {
}
