/*
 * PopupWindow that dims its host activity while shown. showAsDropDown animates the activity window
 * alpha from 1 to 0.5 over 360 ms through AlphaUpdateListener mode 0, which reads the activity
 * property. Dismissal goes to PopupDismissListener, and onDismiss holds an optional callback.
 */
package app.listener

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity

open class FadePopupWindow(activity: FragmentActivity) : PopupWindow() {

    var onDismiss: (() -> Unit)? = null

    /**
     * Mutable, and read by AlphaUpdateListener on each frame, so changing it changes which window
     * is dimmed.
     */
    var activity: Activity = activity

    init {
        // 设置背景效果
        setBackgroundDrawable(BitmapDrawable(activity.resources, ""))
        // 设置点击外部可取消
        this.isOutsideTouchable = true
        // 设置可点击
        this.isTouchable = true
        this.isFocusable = true
        this.setOnDismissListener(PopupDismissListener(this))
    }

    /**
     * Final, so subclasses cannot show the popup without the activity check and the dimming.
     */
    final override fun showAsDropDown(anchor: View) {
        // A finishing or destroyed activity gets no popup and no dimming.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.showAsDropDown(anchor)

        val bgAlphaAnim = ValueAnimator.ofFloat(1f, 0.5f)
        bgAlphaAnim.duration = 360
        bgAlphaAnim.addUpdateListener(AlphaUpdateListener(0, this))
        bgAlphaAnim.start()
    }

    companion object {
        const val DEFAULT_GRAVITY = 0
    }
}
