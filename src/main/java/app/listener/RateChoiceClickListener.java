/*
 * Handles rating-choice clicks in an EvaluateDialog. Its case 0 mirrors
 * RateFeedbackClickListener's case 0, which instead passes false and logs click_rate_choose_2.
 * Here the default branch closes the dialog through the DialogFragment dismiss method.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.ui.custom.EvaluateDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RateChoiceClickListener implements View.OnClickListener {
    public final int which;
    public final EvaluateDialog dialog;

    public RateChoiceClickListener(EvaluateDialog evaluateDialog, int i) {
        this.which = i;
        this.dialog = evaluateDialog;
    }

    public final void onClick(View view) {
        // Case 0 opens the rating page with true and logs click_rate_choose_1; any other value
        // dismisses the dialog and logs nothing.
        switch (this.which) {
            case 0:
                EvaluateDialog evaluateDialog = this.dialog;
                evaluateDialog.showRatingPage(true);
                // The event is logged only after showRatingPage returns normally, so an exception
                // there means the event is never logged.
                FirebaseAnalytics.getInstance(MusicApp.Companion.getContext()).logEvent("click_rate_choose_1", null);
                return;
            default:
                DialogFragment dialogFragment = this.dialog;
                dialogFragment.dismiss();
                return;
        }
    }
}
