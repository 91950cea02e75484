/*
 * Keeps the rating dialog's star-page views for subclasses and callers and exposes them under
 * DialogEvaluateStarBinding. The constructor stores them, copies rootLayout into container as well
 * and tells ViewDataBinding it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import per.wsj.library.AndRatingBar;

/**
 * Base of the rating dialog's star page: emoji, title, text, the star bar and the rate button
 * with its label.
 */
public abstract class ProgressIndicatorView extends ViewDataBinding implements DialogEvaluateStarBinding {
    public final ImageView ivEmoji;
    public final LinearLayout rootLayout;
    /**
     * Same LinearLayout as rootLayout.
     */
    public final LinearLayout container;
    public final AndRatingBar ratingBar;
    public final ShadowLayout btnRate;
    public final TextView tvContent;
    public final TextView tvRate;
    public final TextView tvTitle;

    /**
     * The three TextViews are content, rate label and title, in that order; swapping them still
     * compiles but leaves each field on the wrong text.
     */
    public ProgressIndicatorView(Object bindingComponent, View root, ImageView ivEmoji, LinearLayout rootLayout,
            AndRatingBar ratingBar, ShadowLayout btnRate, TextView tvContent, TextView tvRate, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivEmoji = ivEmoji;
        this.rootLayout = rootLayout;
        this.container = rootLayout;
        this.ratingBar = ratingBar;
        this.btnRate = btnRate;
        this.tvContent = tvContent;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
    }
}
