/*
 * Starts from the Mine tab's settings button and follows the settings rows to the about, feedback
 * and privacy screens. It also checks the rating prompt MainActivity shows for a preset
 * AppSettings state. Each test starts its own BackendServer and points ApiFactory at it, and
 * settle comes from the shared test helpers. open() takes the next intent that an activity
 * started, checks which screen it targets and builds that screen from it, so the starts are read
 * in the order they happened.
 */
package com.dratabex.popmusic.ui.setting

import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.user.UserNewFragment
import com.dratabex.popmusic.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.AppSettings
import com.dratabex.popmusic.ui.custom.EvaluateDialog
import org.junit.Assert.assertNull

/** Mine tab -> settings -> about, share, rate, feedback, privacy page; rating prompt 5 stars. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * single() fails unless exactly one UserNewFragment is attached after settle.
     */
    private fun settings(): SettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<UserNewFragment>().single().binding.settingButton.performClick()
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun <T : Activity> open(from: Activity, screen: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so the next call reads the
        // following start.
        val intent = shadowOf(from).nextStartedActivity
        // Fails with both class names if a different screen was started.
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun lastToast() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_msg).text.toString()

    @Test
    fun aboutPageSharesAndRatesTheApp() {
        val setting = settings()
        setting.binding.llAbout.performClick()
        val about = open(setting, AboutUsActivity::class.java)
        // The version line is the current_app_version text followed directly by "1.3.4".
        assertEquals(about.getString(R.string.current_app_version) + "1.3.4", about.binding.thirdText.text.toString())

        about.binding.secondText.performClick()
        // The share action is wrapped in a chooser, and the actual ACTION_SEND intent travels in
        // EXTRA_INTENT.
        val chooser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.dratabex.cnmusic"))

        about.binding.firstText.performClick()
        val rate = shadowOf(about).nextStartedActivity
        // The rate button opens a market URI aimed at the Play Store package.
        assertEquals("market://details?id=com.dratabex.cnmusic", rate.dataString)
        assertEquals("com.android.vending", rate.`package`)
    }

    @Test
    fun feedbackRefusesEmptyTextThenSubmitsAndCloses() {
        val setting = settings()
        setting.binding.llFeedback.performClick()
        val feedback = open(setting, FeedbackActivity::class.java)

        // Text made only of spaces is refused with a toast, and the screen stays open.
        feedback.binding.etContent.setText("   ")
        feedback.binding.tvCommit.performClick()
        assertEquals(feedback.getString(R.string.toast_content_empty), lastToast())
        assertFalse(feedback.isFinishing)

        // Padded text is accepted. After the submit's answer arrives, the screen shows a success
        // toast and finishes.
        feedback.binding.etContent.setText("  more songs please ")
        feedback.binding.tvCommit.performClick()
        settle()
        assertEquals(feedback.getString(R.string.submit_successfully), lastToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun privacyRowOpensTheWebPage() {
        val setting = settings()
        // The row clicked here is llRate. It is the one that opens WebActivity with the privacy
        // policy URL.
        setting.binding.llRate.performClick()
        val web = open(setting, WebActivity::class.java)
        val url = setting.getString(R.string.privacy_policy_url)
        assertEquals(url, web.intent.getStringExtra("url"))
        // The WebView is the first child of the first child of webContainer, and the URL it loaded
        // must be the same as the extra.
        val view = (web.binding.webContainer.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as WebView
        assertEquals(url, shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun fiveStarsInTheRatingPromptOpenTheStore() {
        // 16 days is 16 × 24 × 60 × 60 × 1000 = 1,382,400,000 ms before now.
        AppSettings.firstLaunchTime = System.currentTimeMillis() - 16L * 24 * 60 * 60 * 1000
        // These settings are the state under which MainActivity is expected to add EvaluateDialog.
        // The cast below fails if the dialog isn't there.
        AppSettings.rateStage = 0
        AppSettings.lastEvaluateTime = 0L
        AppSettings.needCheck = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val dialog = main.supportFragmentManager.findFragmentByTag("EvaluateDialog") as EvaluateDialog
        // The first confirm moves the dialog to its rating view, where five stars and btnRate lead
        // to the store.
        dialog.binding.tabView.btnConfirm.performClick()
        dialog.binding.progressView.ratingBar.rating = 5f
        dialog.binding.progressView.btnRate.performClick()
        settle()

        assertEquals("market://details?id=com.dratabex.cnmusic", shadowOf(main).nextStartedActivity.dataString)
        // Rating records lastEvaluateTime and removes the dialog.
        assertTrue(AppSettings.lastEvaluateTime > 0L)
        assertNull(main.supportFragmentManager.findFragmentByTag("EvaluateDialog"))
    }
}
