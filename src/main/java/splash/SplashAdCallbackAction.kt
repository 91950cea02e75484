/*
 * Function object passed to showAd that opens the main screen when the ad is dismissed.
 */
package splash

import com.dratabex.popmusic.ui.splash.SplashActivity

class SplashAdCallbackAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigateToMain()
    }

}
