package app.databinding;

/**
 * The name EvaluateDialogBinding casts the included star page (dialog_evaluate_star) to; the
 * page's binding, ItemRateBinding, has it through ProgressIndicatorView.
 */
public interface DialogEvaluateStarBinding {
}
