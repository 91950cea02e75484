/*
 * Helpers shared by the Robolectric tests. settle and result pump the main looper while background
 * work posts back to it, and logOut drops the session. resetSharedState clears library statics by
 * reflection before a test, and closeAd taps an ad's close button.
 */
package com.dratabex.popmusic

import account.AppHolder
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import app.api.ApiFactory
import com.dratabex.popmusic.net.Resource
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run the work that the backend's answers post to it. */
fun settle() {
    // 40 rounds of idle followed by a 25-ms sleep give background threads about 1 s of wall time
    // to post back; the final idle runs what arrived during the last sleep.
    repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first answer of a backend call, waiting up to 10 s for it. */
fun <T> result(data: LiveData<Resource<T>>): Resource<T> {
    var value: Resource<T>? = null
    // The observer is never removed; if no answer comes within 10 000 ms, value stays null and the
    // !! throws NullPointerException.
    data.observeForever { value = it }
    val end = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value!!
}

/** Forgets the session a test logged in with. */
fun logOut() {
    // The delegate's setValue needs the KProperty it was declared for, and delegatedProperties[1]
    // is passed as that.
    AppHolder.PermissionCheckerHolder.getInstance().apply { sessionPref.setValue("", AppHolder.delegatedProperties[1]) }
    ApiFactory.headers.clear()
}

/**
 * Robolectric keeps a library's static state from test to test: activities that earlier tests left
 * open would still be in the activity list the splash checks.
 */
fun clearActivityList() {
    // Class.forName throws if the class is not on the classpath; INSTANCE is static, hence
    // get(null).
    val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
    val list = lifecycle.getDeclaredField("mActivityList").apply { isAccessible = true }
    val instance = lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
    (list.get(instance) as MutableList<*>).clear()
}

/**
 * Robolectric restarts the clock for each test but keeps the statics of the app and its libraries:
 * the ad managers (an ad held, loading or on screen, the interstitial's last attempt), the process
 * lifecycle's count of started activities, and the sticky events a test left on the bus.
 */
fun resetSharedState() {
    clearActivityList()
    ads.AppOpenAdManager.instance.apply { appOpenAd = null; isLoading = false; isShowingAd = false; loadCallback = null }
    ads.InterstitialAdManager.instance.apply { interstitialAd = null; isLoading = false; isShowing = false }
    // setLong(null, ...) works only because lastShowTime is a static field.
    app.ads.InterstitialAdManager::class.java.getDeclaredField("lastShowTime").apply { isAccessible = true }.setLong(null, 0L)
    // The counters and flags go back to their starting values, as at a fresh process start.
    for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to false, "mStopSent" to false))
        androidx.lifecycle.ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
            .set(androidx.lifecycle.ProcessLifecycleOwner.get(), value)
    // Clearing the bus map drops every channel, sticky values included.
    val bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
    (bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()) as MutableMap<*, *>).clear()
}

/** Closes the interstitial that the app shows over [activity] before a screen or a song, as the user does. */
fun closeAd(activity: android.app.Activity) {
    // Takes the first view whose text matches Close; when none is found, nothing is clicked.
    ArrayList<View>().apply { activity.window.decorView.findViewsWithText(this, "Close", View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull()?.performClick()
}
