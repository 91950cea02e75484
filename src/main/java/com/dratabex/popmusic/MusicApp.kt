/*
 * Sets up process-wide state when the app starts and binds the app's playback and radio services.
 * onCreate runs in a fixed order: it stores a device ID, then initializes the database, logging,
 * key-value storage and the ad SDK, and registers lifecycle observers. It then configures the
 * NewPipe extractor from the default locale and binds three services. The nested connections
 * publish bound service instances into companion fields, which start as null and are set only when
 * the matching bind callback arrives.
 */
package com.dratabex.popmusic

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.ads.AdConfig
import app.ads.AdInitListener
import app.lambda.ConsumerAdapter
import app.lambda.ThrowableIgnoringLambda
import app.listener.FloatWindowObserver
import app.listener.ServiceRegistry
import app.ui.click.AppServices
import app.util2.PreferenceDelegate
import extractor.ExtractorHolder
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ad.AdConfigInitObserver
import com.dratabex.popmusic.logic.service.MediaPlayService
import com.dratabex.popmusic.logic.service.RadioClockService
import com.dratabex.popmusic.logic.service.RadioCountDownService
import com.tencent.mmkv.MMKV
import tracking.ActivityTracker
import download.HttpDownloader
import java.util.Locale
import java.util.UUID
import config.ExtractorConfig
import org.litepal.LitePal
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Decade
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper
import logging.LogRegistry
import logging.LogSink

class MusicApp : Application() {

    private val radioCountDownConnection = RadioCountDownConnection()
    private val radioClockConnection = RadioClockConnection()
    private val mediaPlayConnection = MediaPlayConnection()

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can be loaded
     * by the startup code.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so any setup below that reads MusicApp.context finds it set; reading a
        // lateinit property before assignment throws.
        context = this
        // 生成设备ID
        var mDeviceUUID: String by PreferenceDelegate("device_uuid", "")
        // Reads and writes both go through the delegate for the "device_uuid" key, and a random
        // UUID is assigned only when the delegate returns an empty value.
        if (mDeviceUUID.isEmpty()) {
            mDeviceUUID = UUID.randomUUID().toString()
        }
        // Copied into the companion so other code can read the ID without the delegate.
        deviceUuid = mDeviceUUID
        // 初始化数据库
        LitePal.initialize(this)
        LogRegistry.sinks.add(LogSink())
        MMKV.initialize(this)
        AppServices.serviceRegistry = ServiceRegistry()
        // 注册广告sdk
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdConfigInitObserver())
        ProcessLifecycleOwner.get().lifecycle.addObserver(FloatWindowObserver())
        val config = PAGConfig.Builder().appId(AdConfig.adSlotId)
            .appIcon(R.mipmap.ic_launcher)
            .debugLog(true)
            .build()
        // AdInitListener receives the result of the ad SDK's initialization.
        PAGSdk.init(this, config, AdInitListener())
        registerActivityLifecycleCallbacks(ActivityTracker())

        // userUUID is the companion property delegated to the "user_uuid" key, and an ID is
        // generated only when the stored value is empty.
        if (userUUID.isEmpty()){
            userUUID = UUID.randomUUID().toString()
        }

        val config0 = ExtractorConfig.Builder()

        // Localization and content country follow the device's default locale at startup; for
        // example, a device set to en_US asks for content for country "US".
        NewPipe.init(
            HttpDownloader(config0),
            Localization.fromLocale(Locale.getDefault()),
            ContentCountry(Locale.getDefault().country)
        )
        ExtractorHolder.handler = ConsumerAdapter(ThrowableIgnoringLambda, 0)

        // 本地化
        val locale = Locale.getDefault()

        val p = PrettyTime()
        p.setLocale(locale)
        p.removeUnit(Decade::class.java)

        // BIND_AUTO_CREATE creates each service if it isn't running. bindService returns at once
        // and the connection callbacks arrive later on the main thread, so the companion service
        // fields aren't set yet inside onCreate.
        bindService(
            Intent(this, MediaPlayService::class.java),
            mediaPlayConnection,
            Context.BIND_AUTO_CREATE
        )
        bindService(
            Intent(this, RadioClockService::class.java),
            radioClockConnection,
            Context.BIND_AUTO_CREATE
        )
        bindService(
            Intent(this, RadioCountDownService::class.java),
            radioCountDownConnection,
            Context.BIND_AUTO_CREATE
        )

        YoutubeParsingHelper.initKey("unknown")

        // The token request runs on its own thread, so onCreate returns without waiting for it.
        Thread {
            YoutubeParsingHelper.retrievePotToken("")
        }.start()
    }

    class RadioCountDownConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Only a CountDownBinder is unwrapped, and any other binder leaves
            // radioCountDownService as it was.
            if (service is RadioCountDownService.CountDownBinder) {
                radioCountDownService = service.service
            }
        }
        override fun onServiceDisconnected(name: ComponentName) {}
    }

    class RadioClockConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {

        }
        override fun onServiceDisconnected(name: ComponentName) {}
    }

    class MediaPlayConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Same pattern: the service is published only when the binder is a
            // MediaPlayService.ServiceBinder.
            if (service is MediaPlayService.ServiceBinder) {
                mediaPlayService = service.service
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    companion object {
        /**
         * The static points at the Application, which lives as long as the process, so the leak
         * warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: MusicApp
        var toast: Toast? = null
        lateinit var deviceUuid: String
        @JvmField
        var mediaPlayService: MediaPlayService? = null
        @JvmField
        var radioCountDownService: RadioCountDownService? = null
        private var userUUID: String by PreferenceDelegate("user_uuid", "")
    }

}
