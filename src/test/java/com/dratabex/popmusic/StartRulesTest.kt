/*
 * Checks two rules the launch rests on. A PreferenceDelegate reads its default until written, then
 * any delegate with the same key reads the stored value. A splash opened over a running
 * MainActivity starts no activity at all.
 */
package com.dratabex.popmusic

import android.os.Looper
import app.util2.PreferenceDelegate
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The rules the start rests on. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    @Test
    fun preferenceDelegateKeepsAValueAndGivesTheDefaultBeforeIt() {
        // A local delegated property: the value lives in preferences rather than in the delegate,
        // which is why the second delegate sees 3.
        var count: Int by PreferenceDelegate("launch_probe", 7)
        assertEquals(7, count)
        count = 3
        val again: Int by PreferenceDelegate("launch_probe", 7)
        assertEquals(3, again)
    }

    @Test
    fun splashOverARunningAppNeverOpensASecondMain() {
        resetSharedState()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drops whatever MainActivity started during its own setup, so only what the splash starts
        // is checked.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Past the splash's delay and its whole countdown.
        shadowOf(Looper.getMainLooper()).idleFor(13, TimeUnit.SECONDS)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
