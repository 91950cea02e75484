/*
 * Opens settings from the Mine tab without starting any backend. It writes 5120 bytes into
 * cacheDir, 4096 in a file inside a subfolder and 1024 in a file at the top, then taps clear
 * cache. The test polls ApiFactory.getFolderSize for up to 10 s instead of assuming the files are
 * gone when the click returns. It then idles the main looper, so the size label can show "0 B".
 */
package com.dratabex.popmusic.ui.setting

import android.os.Looper
import app.api.ApiFactory
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.user.UserNewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Mine tab -> settings -> clear cache. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun clearCacheEmptiesTheCacheDirs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<UserNewFragment>().single().binding.settingButton.performClick()
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The nested folder checks that the clear also reaches files below the top level.
        File(setting.cacheDir, "pages").mkdirs()
        File(setting.cacheDir, "pages/a.json").writeText("x".repeat(4096))
        File(setting.cacheDir, "b.tmp").writeText("y".repeat(1024))

        setting.binding.llClearCache.performClick()
        val end = System.currentTimeMillis() + 10_000
        // Stops as soon as the size reaches 0. After 10 s it gives up, and the assertion below
        // reports the failure.
        while (ApiFactory.getFolderSize(setting.cacheDir) > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        // A short extra wait, then idling the main looper, lets the label update that follows the
        // deletion run.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0L, ApiFactory.getFolderSize(setting.cacheDir))
        assertEquals("0 B", setting.binding.tvCacheSize.text.toString())
    }
}
