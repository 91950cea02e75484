/*
 * A single-method callback interface that receives each MotionEvent passed on.
 */
package touch;

import android.view.MotionEvent;

/**
 * Receives the side bar's touch events.
 */
public interface TouchEventHandler {
    void handleTouch(MotionEvent event);
}
