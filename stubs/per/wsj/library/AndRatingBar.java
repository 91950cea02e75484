// Stand-in for AndRatingBar (per.wsj.library), which no registry serves: a star rating bar. Here
// the platform RatingBar, with the library's rating-change listener (a_2 is its obfuscated name).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(a_2 listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (ratingBar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
    }

    /** The library's OnRatingChangeListener. */
    public interface a_2 {
        default void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
        }
    }
}
