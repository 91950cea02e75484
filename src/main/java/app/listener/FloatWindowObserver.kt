/*
 * Moves playback between the app's screens and a floating overlay as the process leaves and
 * returns to the foreground. ON_STOP builds a small window, adds the view to the WindowManager,
 * attaches the player to it and keeps the view in floatView. ON_START removes that view and clears
 * the field, so the two events must come in that order for the view to be released. Every other
 * lifecycle event is ignored.
 */
package app.listener

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.api.ApiFactory
import app.player.PlayState
import com.dratabex.popmusic.MusicApp
import playback.PlayerRegistry

/**
 * Watches the whole app (ProcessLifecycleOwner). When it goes to the background while a YouTube
 * song plays and the overlay permission is granted, the video moves into a [DraggableFloatView]
 * window; when the app comes back the window goes, and BaseActivity.onResume takes the video back
 * into its play bar.
 */
class FloatWindowObserver : LifecycleEventObserver {
    private var floatView: DraggableFloatView? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val context = MusicApp.context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // With no play service or no player there is nothing to move, so no window is
                // made.
                val controller = MusicApp.mediaPlayService?.downloadPlayer ?: return
                if (PlayerRegistry.youtubePlayer.playState != PlayState.STARTED) return
                // Below Android M the overlay permission comes with the install, so only newer
                // versions need the runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
                // Same window type as the remove zone of DraggableFloatView; x and y from the top left.
                val layoutParams = WindowManager.LayoutParams(
                    ApiFactory.dp(160),
                    ApiFactory.dp(90),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_PHONE else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
                layoutParams.gravity = Gravity.TOP or Gravity.START
                val view = DraggableFloatView(context)
                windowManager.addView(view, layoutParams)
                // Attached only after addView returned, so a failing add never leaves the player
                // pointing at a view without a window.
                controller.attachTo(view)
                floatView = view
            }

            Lifecycle.Event.ON_START -> {
                // Already gone when the user dropped it on the remove zone.
                floatView?.let {
                    // Cleared before the removal, so a failing removeView still leaves no stale
                    // reference behind.
                    floatView = null
                    try {
                        windowManager.removeView(it)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {}
        }
    }
}
