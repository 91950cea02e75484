package com.dratabex.popmusic

import android.os.Looper
import app.util2.PreferenceDelegate
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the start rests on. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    @Test
    fun preferenceDelegateKeepsAValueAndGivesTheDefaultBeforeIt() {
        var count: Int by PreferenceDelegate("launch_probe", 7)
        assertEquals(7, count)
        count = 3
        val again: Int by PreferenceDelegate("launch_probe", 7)
        assertEquals(3, again)
    }

    @Test
    fun splashOverARunningAppClosesWithoutOpeningMainAgain() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
