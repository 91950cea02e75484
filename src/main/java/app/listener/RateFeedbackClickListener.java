/*
 * Handles two kinds of EvaluateDialog clicks, chosen by which. Value 0 shows the rating page with
 * false and logs click_rate_choose_2, and any other value submits the typed feedback. Submitting
 * reads the dialog's binding for the submit view state, the feedback text and the rating bar. It
 * sends one request through the dialog's ApiViewModel and observes the result with the dialog as
 * lifecycle owner.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import app.api.ApiViewModel;
import app.dispatch3.ConstantTagObserver;
import app.databinding.TabBaseBinding;

import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.ui.custom.EvaluateDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.ApiFactory;

public final class RateFeedbackClickListener implements View.OnClickListener {
    public final int which;
    public final EvaluateDialog dialog;

    public RateFeedbackClickListener(EvaluateDialog evaluateDialog, int i) {
        this.which = i;
        this.dialog = evaluateDialog;
    }

    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                EvaluateDialog evaluateDialog = this.dialog;
                evaluateDialog.showRatingPage(false);
                FirebaseAnalytics.getInstance(MusicApp.Companion.getContext()).logEvent("click_rate_choose_2", null);
                return;
            default:
                EvaluateDialog evaluateDialog2 = this.dialog;
                // Clicks are ignored unless the submit view is in the selected state; in that case
                // nothing is sent or logged.
                if (((TabBaseBinding) evaluateDialog2.getBinding()).searchView.submitView.isSelected()) {
                    // the feedback is sent only once
                    if (!evaluateDialog2.isFeedbackEnabled) {
                        // The flag is set before the request is built, so later clicks skip the
                        // request while the flag stays true, though they still log the analytics
                        // event below.
                        evaluateDialog2.isFeedbackEnabled = true;
                        ((TabBaseBinding) evaluateDialog2.getBinding()).searchView.loadingView.setVisibility(View.VISIBLE);
                        // For example, a rating of 4.5 with the input "  nice app " gives the
                        // message "（User Rating is：4.5)\nnice app". The text is trimmed, while the
                        // rating is appended in the float's decimal form.
                        String obj = kotlin.text.StringsKt.trim((CharSequence) ((TabBaseBinding) evaluateDialog2.getBinding()).searchView.feedbackInput.getText().toString()).toString();
                        float rating = ((TabBaseBinding) evaluateDialog2.getBinding()).progressView.ratingBar.getRating();
                        ApiViewModel netViewModel = evaluateDialog2.getNetViewModel();
                        StringBuilder sb = new StringBuilder();
                        sb.append("（User Rating is：");
                        sb.append(rating);
                        sb.append(")\n");
                        sb.append(obj);
                        // The result is handled by a SubmitResultHandler for this dialog, wrapped
                        // in a ConstantTagObserver together with 5, and is observed only while the
                        // dialog, as owner, allows it.
                        netViewModel.enqueue(ApiFactory.getApiService().submitFeedback(sb.toString(), "华语歌曲")).observe(evaluateDialog2, new ConstantTagObserver(new SubmitResultHandler(evaluateDialog2), 5));
                    }
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MusicApp.Companion.getContext());
                    Bundle bundle = new Bundle();
                    // The rating is read again here rather than reused, so the logged value is the
                    // bar's current rating, even on clicks that skipped the request.
                    bundle.putFloat("rating", ((TabBaseBinding) evaluateDialog2.getBinding()).progressView.ratingBar.getRating());
                    instance.logEvent("click_rate_feedback", bundle);
                    return;
                }
                return;
        }
    }
}
