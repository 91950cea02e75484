/*
 * Floating overlay view that the user drags by rewriting its WindowManager layout params on each
 * move, clamped to the screen. On the first move of a drag it adds a full-width removal strip at
 * the bottom and highlights it while the view is within 100dp of the bottom edge. On release or
 * cancel the view removes itself if still over that area and takes the strip away. If the touch
 * lasted under 120 ms, it brings the app's task to the front. Screen sizes are read lazily from
 * the application context.
 */
package app.listener

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.api.ApiFactory
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp

class DraggableFloatView(context: Context) : BaseFloatView(context) {

    /**
     * Last raw pointer position; each move applies the delta from it and then resets it.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * Time of ACTION_DOWN, used on release to tell a tap from a drag.
     */
    private var downTime: Long = 0L
    private var windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Whether the removal strip has been added during the current gesture; cleared on up or cancel
     * so the next drag adds it again.
     */
    private var removeViewAdded = false
    private var removeView: View? = null
    /**
     * Width comes from the resource display metrics, while height comes from the display's real
     * metrics.
     */
    private val screenWidth: Int by ApiFactory.lazyValue(ScreenWidthGetter)
    private val screenHeight: Int by ApiFactory.lazyValue(ScreenHeightGetter)

    private object ScreenWidthGetter : () -> Int {
        override fun invoke(): Int {
            return MusicApp.context.resources.displayMetrics.widthPixels
        }
    }

    private object ScreenHeightGetter : () -> Int {
        override fun invoke(): Int {
            val wm = MusicApp.context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(dm)
            return dm.heightPixels
        }
    }

    /**
     * True when the view's bottom edge, lp.y plus height, passes screenHeight minus 100dp; e.g.
     * screenHeight 2000px, dp(100)=300px and height 150 means any y above 1550 counts.
     */
    fun isOverRemoveArea(): Boolean {
        val lp = layoutParams as WindowManager.LayoutParams
        return lp.y + height > screenHeight - ApiFactory.dp(100)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event leaves actionMasked null, so no branch runs and the event is still
        // consumed.
        val actionMasked = event?.action
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            lastX = event!!.rawX.toInt()
            lastY = event.rawY.toInt()
            downTime = System.currentTimeMillis()
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // The delta is old minus new, e.g. lastX 500 and rawX 520 give dx -20, so x becomes
            // lp.x + 20 and the view follows the finger right.
            val dx = lastX - event!!.rawX.toInt()
            val dy = lastY - event.rawY.toInt()
            val lp = layoutParams as WindowManager.LayoutParams
            var x = lp.x - dx
            var y = lp.y - dy
            // Keeps the whole view on screen, e.g. screenWidth 1080 and width 200 keep x within
            // 0..880.
            if (x < 0)
                x = 0
            if (x > screenWidth - width)
                x = screenWidth - width

            if (y < 0)
                y = 0
            if (y > screenHeight - height)
                y = screenHeight - height

            lp.x = x
            lp.y = y
            windowManager.updateViewLayout(this, lp)
            // Reset the reference so the next move measures from this point.
            lastX = event.rawX.toInt()
            lastY = event.rawY.toInt()
            // 首次拖动时在屏幕底部显示删除区域
            if (!removeViewAdded) {
                removeViewAdded = true
                // The strip is inflated once and reused by later drags.
                if (removeView == null) {
                    removeView = LayoutInflater.from(context)
                        .inflate(R.layout.view_ytb_floting_remove, null, false)
                } else {
                    if (removeView?.parent != null) {
                        try {
                            removeViewAdded = false
                            windowManager.removeView(removeView)
                        } catch (e: Exception) {
                        }
                    }

                }
                // The strip is a full-width, 120dp-high overlay whose window type depends on the
                // API level. It is not focusable, so it takes no key input.
                val layoutParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    ApiFactory.dp(120),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_PHONE else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
                layoutParams.gravity = Gravity.BOTTOM
                // Errors from adding the strip are swallowed, so a failed add does not end the
                // drag.
                try {
                    windowManager.addView(removeView, layoutParams)
                } catch (e: Exception) {
                }
            }

            // Switch the strip background as the view enters or leaves the removal area.
            if (isOverRemoveArea()) {
                removeView?.findViewById<View>(R.id.fl_remove_view)
                    ?.setBackgroundResource(R.drawable.shape_ytb_remove_view_delete_bg)
            } else {
                removeView?.findViewById<View>(R.id.fl_remove_view)
                    ?.setBackgroundResource(R.drawable.shape_ytb_remove_view_default_bg)
            }
        } else if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
            // Released over the removal area, the floating view removes itself from the window
            // manager.
            if (isOverRemoveArea()) {
                try {
                    windowManager.removeView(this)
                } catch (e: Exception) {
                }
            }
            // The strip is removed on every release or cancel, and the flag is cleared so the next
            // drag re-adds it.
            try {
                removeViewAdded = false
                windowManager.removeView(removeView)
            } catch (e: Exception) {
            }
            // 短按时将应用所在的任务切换到前台
            val currentTimeMillis=System.currentTimeMillis()
            // Anything shorter than 120 ms counts as a tap, e.g. an 80 ms press brings the app
            // forward.
            if (currentTimeMillis - downTime < 120) {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Looks at up to 20 running tasks and moves the first one whose top activity is in
                // this package.
                val appTasks = am.getRunningTasks(20)
                for (appTask in appTasks) {
                    if (appTask.topActivity?.packageName == context.packageName) {

                        am.moveTaskToFront(appTask.id, 0)
                        break
                    }
                }
            }
        }
        // Every event is consumed, so this view receives the whole gesture.
        return true
    }
}
