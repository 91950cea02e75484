package app.task

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.widget.p1_2

import app.callback.g1

import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.radio.RadioCategorySortPopupWindow
import com.dratabex.popmusic.ui.splash.SplashActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.messaging.FirebaseMessaging

import app.task.k_2
import app.task.w

import java.util.ArrayList
import java.util.Date

import n1.i0_2

import ads.AppOpenAdManager
import app.bundle.GenderFilter
import app.bundle.RegionFilter
import app.player.YtbPlayController
import splash.SplashCountDownTimer
import splash.SplashAdCallback
import app.util.SessionReporter
import app.util.dpToPx
import app.util2.PreferenceDelegate
import app.databinding.ArtistDetailBindingBase

/**
 * Runs one action chosen by wId. dispatch is cast to the type that branch expects, so a mismatched
 * pair throws ClassCastException when run.
 */
class DispatchTask(
    private val wId: Int,
    private val dispatch: Any
) : Runnable {

    /**
     * Returns early when requester.h is null. requester.b() runs on both the success and the
     * failure path.
     */
    private fun loadEmojis() {
        val requester = dispatch as androidx.emoji2.text.l.b_2
        synchronized(requester.d) {
            if (requester.h == null) {
                return
            }
        }
        try {
            val result = requester.d()
            if (result.e == 2) {
                synchronized(requester.d) {
                }
            }

            // Any non-zero status, 2 included, is thrown here and reaches the catch below, so the
            // callback sees it as a failure.
            if (result.e != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. (${result.e})"
                )
            }

            var emoji2: androidx.emoji2.text.n_2? = null
            // Each trace section opened with a() is closed by b() in a finally, so sections stay
            // paired even when building throws.
            try {
                d0.m_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = a0.g_2.a.b(requester.a, arrayOf(result), 0)
                val buffer = a0.o_2.e(requester.a, result.a)
                // Either missing value aborts through the catch below.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    d0.m_2.a_2.a("EmojiCompat.MetadataRepo.create")
                    emoji2 = androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer))
                } finally {
                    d0.m_2.a_2.b()
                }
            } finally {
                d0.m_2.a_2.b()
            }
            // h is read again under the lock and may be null by now; in that case the result is
            // dropped.
            synchronized(requester.d) {
                val h = requester.h
                h?.b(emoji2!!)
            }
            requester.b()
        } catch (throwable: Throwable) {
            synchronized(requester.d) {
                val h = requester.h
                h?.a(
                    throwable
                )
            }
            requester.b()
        }
    }


    override fun run() {
        when (wId) {
            // The enabled state of the holder service component marks the sync as done, so later
            // runs skip straight to setting the flag.
            0 -> {
                val context: Context = dispatch as Context
                val componentName = ComponentName(
                    context,
                    "androidx.appcompat.app.AppLocalesMetadataHolderService"
                )
                var componentNameEnabled = context.packageManager.getComponentEnabledSetting(componentName)
                if (componentNameEnabled != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    k_2.h = context
                    var storedApplicationLocales: d0.h_2
                    if (d0.a_2.a()) {
                        val storedLocales = k_2.i()
                        if (storedLocales != null) {
                            storedApplicationLocales = d0.h_2(d0.k_2(k_2.b_2.a(storedLocales)))
                        } else {
                            storedApplicationLocales = d0.h_2.b
                        }
                    } else {
                        // Without the platform locale manager, we just use our cached locales list,
                        // or use the empty list if the cache hasn't been initialized yet
                        storedApplicationLocales = k_2.c ?: d0.h_2.b
                    }
                    if (storedApplicationLocales.d()) {
                        // If we don't have any locales stored, we need to read the locales
                        // kept for this context
                        val storedLocales = d0.h_2.b(w.b(context))
                        // Store the app locales as the per-app locale in the platform
                        if (d0.a_2.a()) {
                            val localeManager = k_2.i()
                            if (localeManager != null) {
                                k_2.b_2.b(localeManager, k_2.a_2.a(storedLocales.a.a()))
                            }
                        } else if (storedLocales != k_2.c) {
                            // Replacing k_2.c and walking the activity refs both happen under
                            // k_2.j. Entries whose get() returns null are skipped.
                            synchronized(k_2.j) {
                                k_2.c = storedLocales
                                val refs = k_2.i.iterator()
                                while (refs.hasNext()) {
                                    val ref = refs.next()
                                    val activity = ref.get()
                                    if (activity != null) {
                                        activity.d()
                                    }
                                }
                            }
                        }
                    }
                    // Now that we've stored the per-app locales, we enable the
                    // service so that this sync runs only once
                    context.packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
                // now initialize the completed flag
                k_2.f_4 = true
            }
            1 -> {
                val p_1_2 = (dispatch as p1_2)
                p_1_2.a()
            }
            2 -> {
                loadEmojis()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val target = (dispatch as i0_2<Any>)
                @Suppress("UnnecessaryVariable")
                val result = target.d ?: return
                // A non-null value is delivered and the error branch is skipped. Listeners are
                // called on a copy of the list, so a listener that changes the list does not
                // disturb the loop.
                result.a?.let { value ->
                    synchronized(target) {
                        for (listener in ArrayList(target.a)) {
                            listener.onResult(value)
                        }
                    }
                    return
                }
                val exception = result.b
                synchronized(target) {
                    val failureListeners = ArrayList(target.b)
                    // With no failure listener the error is only logged, never thrown.
                    if (failureListeners.isEmpty()) {
                        z1.c_2.c("Lottie encountered an error but no failure listener was added:",
                            exception
                        )
                    } else {
                        for (deprecatedListener in failureListeners) {
                            deprecatedListener.onResult(exception)
                        }
                    }
                }
            }
            4 -> {
                val target = (dispatch as YtbPlayController)
                val callback = target.callback
                if (callback != null) {
                    callback.trigger()
                }
            }
            5 -> {
                val target = (dispatch as ArtistDetailActivity)
                val binding = target.getBinding() as ArtistDetailBindingBase
                // Example: a 600 px tall detailInfoLayout, with dpToPx(56) returning 112 and the
                // subtracted value 48, gives useHeight 440.
                val height = binding.detailInfoLayout.height - dpToPx(56)
                val statusBarHeight = nc.a_2(target).also {
                }.a
                val useHeight = height - statusBarHeight
                (binding.scrollContainer.layoutParams as AppBarLayout.LayoutParams).also {
                    it.height = useHeight
                    binding.scrollContainer.layoutParams = it
                }

                (binding.detailInfoLayout.layoutParams as AppBarLayout.LayoutParams).also { lp ->
                    lp.setMargins(lp.leftMargin, -useHeight, lp.rightMargin, lp.bottomMargin)
                    binding.detailInfoLayout.layoutParams = lp
                }
            }
            6 -> {
                val target = (dispatch as ArtistListFragment)
                val adapter = target.artistAdapter
                // 将列表按照字母分类
                val map = mutableMapOf<String, MutableList<ArtistListInfo>>()
                // A null artistList leaves map and sortedList empty, and the adapter still
                // receives the empty list.
                val genderFilterList = target.artistList?.filter {
                    when (target.genderFilter) {
                        GenderFilter.ALL -> true
                        GenderFilter.MALE -> it.type == 1
                        GenderFilter.FEMALE -> it.type == 2
                        GenderFilter.BAND -> it.type == 3
                        else -> false
                    }
                }
                val regionFilterList = genderFilterList?.filter {
                    when (target.regionFilter) {
                        RegionFilter.ALL -> true
                        RegionFilter.TAIWAN -> it.region == "TW"
                        RegionFilter.HONGKONG -> it.region == "HK"
                        RegionFilter.MAINLAND -> it.region == "CN"
                        // Any region other than these three, null included, counts as EUR_US.
                        RegionFilter.EUR_US -> it.region != "TW" && it.region != "HK" && it.region != "CN"
                        else -> false
                    }
                }
                // 按字母分组
                regionFilterList?.forEach {
                    var letter = it.letter
                    // Artists with a null or empty letter are grouped under "#".
                    if (letter.isNullOrEmpty())
                        letter = "#"
                    if (map.containsKey(letter)) { // 包含键，取列表添加
                        map[letter]?.add(it)
                    } else { // 没有键，创建一个集合并添加进来
                        map[letter] = mutableListOf(it)
                    }
                }
                // 按字母顺序展示
                val sortedList = mutableListOf<ArtistListInfo>()
                // Output order follows target.letters. A group whose key is absent from letters,
                // such as "#" when letters lacks it, is left out.
                target.letters.forEach {
                    if (map.containsKey(it)) {
                        map[it]!!.forEach { artist ->
                            sortedList.add(artist)
                        }
                    }
                }
                adapter.y(sortedList)
            }
            7 -> {
                val target = (dispatch as RadioCategorySortPopupWindow)
                // The list is refreshed before the listener receives the data.
                target.itemAdapter.notifyDataSetChanged()
                target.onSortChangedListener?.invoke(target.itemAdapter.data)
            }
            8 -> {
                val target = (dispatch as SplashActivity)
                // The countdown starts before the ad request, so it runs regardless of how the ad
                // load ends.
                target.countDownTimer = SplashCountDownTimer(target).start()

                // 重置广告展示时间
                var showTime by PreferenceDelegate(
                    name = "sp_ad_show_time",
                    defaultValue = 0L
                )
                showTime = 0L
                SessionReporter.reportEvent("splash_begin", "SplashActivity")
                // 请求开屏广告
                val instance = AppOpenAdManager.AppOpenAdManagerHolder.getInstance()
                val callback = SplashAdCallback(target)
                instance.loadCallback = callback

                val ad = instance.appOpenAd
                // 3600000 ms × 4 = 14,400,000 ms, four hours. A cached ad younger than that is
                // reported at once. Otherwise, if no load is in flight, failure is reported at
                // once. While a load is running, loadCallback is left set.
                if (ad != null && Date().time - instance.loadTime < (3600000L * 4)) { // 如果4小时之内有开屏缓存
                    callback.onLoaded()
                    instance.loadCallback = null
                } else if (!instance.isLoading) {
                    callback.onFailed()
                    instance.loadCallback = null
                }
            }
            9 -> {
                (dispatch as g1).c()
            }
            10 -> {
                val target = (dispatch as d6.a0_2)
                val eventTime = target.h()
                target.m(eventTime, 1036,
                    d6.t_2(eventTime, 0)
                )
                target.f.c()
            }

            11 -> {
                val target = (dispatch as f7.x_2)
                if (!target.L) {
                    target.q.i(target)
                }
            }
            12 -> {
                (dispatch as k7.l).m()
            }
            13 -> {
                com.google.android.exoplayer2.source.rtsp.f_2.a(
                    dispatch as com.google.android.exoplayer2.source.rtsp.f_2
                )
            }
            14 -> {
                val target = (dispatch as f8.j_2)
                // Listeners in target.a are called only when a surface existed. Both fields are
                // released and then nulled, so a second run releases nothing twice.
                val surface = target.h
                if (surface != null) {
                    target.a.forEach { it.b() }
                }

                target.g?.release()
                surface?.release()

                target.g = null
                target.h = null
            }
            16 -> {
                val target = (dispatch as pa.e_2)
                target.t(true)
            }
            17 -> {
                ((dispatch as MaterialTimePicker).M0 as com.google.android.material.timepicker.n_2).b()
            }
            18 -> {
                val target = (dispatch as FirebaseMessaging)
                // Falls back to target.d itself when it has no application context.
                val app: Context = target.d.applicationContext?:target.d
                val prefs = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

                val proxyInitialized = prefs.getBoolean("proxy_notification_initialized", false)
                // Skipped once the stored flag reads true.
                if (!proxyInitialized) {
                    val context = target.d
                    // Defaults to enabled when the meta-data key is absent or the package lookup
                    // fails.
                    val proxyNotificationEnabled = try {
                        val info = context.applicationContext.packageManager?.getApplicationInfo(context.applicationContext.packageName, PackageManager.GET_META_DATA)
                        if (info != null && info.metaData != null
                            && info.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } catch (ex: PackageManager.NameNotFoundException) {
                        true
                    }
                    if (Build.VERSION.SDK_INT < 29) { // before Android 10
                        n9.l.d(null)
                    } else {
                        val source = n9.j_2<Void>()
                        ec.u(target.d, proxyNotificationEnabled, source).run()
                    }
                }
            }
            19 -> {
                val target = (dispatch as ec.a0_2)
                synchronized(target.d) {
                    // Every item is followed by target.c, the last one included: items a and b
                    // with "," give "a,b,". commit() writes synchronously on this thread while the
                    // lock on target.d is held.
                    target.a.edit().putString(target.b, StringBuilder().run {
                        for (item in target.d) {
                            this.append(item).append(target.c)
                        }
                        this
                    }.toString()).commit()
                }
            }
            else -> {
                // Any other wId, 15 included, expects a no-argument function.
                @Suppress("UNCHECKED_CAST")
                val invoke = dispatch as () -> Unit
                invoke.invoke()
            }
        }
    }

}
