/*
 * Gives the splash screen a ten-second limit, ticking every 200 ms; when it runs out it logs a
 * timeout and opens the main screen.
 */
package splash

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import app.util.SessionReporter
import com.dratabex.popmusic.ui.splash.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.roundToInt

class SplashCountDownTimer(
    private val activity: SplashActivity
) : CountDownTimer(10000L, 200L) {
    override fun onFinish() {

        SessionReporter.reportEvent("splash_time_over", activity.javaClass.simpleName)
        FirebaseAnalytics.getInstance(activity).logEvent("splash_ad_time_out", null)
        activity.navigateToMain()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(l: Long) {
        // Rounded, so 6400 ms left shows 6s while 6600 ms rounds to 7 and stays hidden.
        val second = (l.toFloat() / 1000F).roundToInt()
        if (second <= 6) {
            activity.binding.countdownText.setVisibility(View.VISIBLE)
            activity.binding.countdownText.setText("${second}s")
        } else {
            activity.binding.countdownText.setVisibility(View.GONE)
        }
    }
}
