// Stand-in for the data-binding adapters library (androidx.databinding.adapters.ImageViewBindingAdapter),
// which no registry serves, under the name the generated bindings call it by.
package util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class Preconditions {
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
