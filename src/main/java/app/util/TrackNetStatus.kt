/*
 * Checks the device's connectivity and logs Firebase events, with the flag appended to each name,
 * when something is unavailable. It first reads whether mobile data is enabled and logs when it is
 * off or cannot be read, adding a separate event when Wi-Fi is off too. Then, only when a host is
 * configured, it tries to resolve that host and, failing that, pings it once through a shell. It
 * logs an unavailable-network event only when both steps fail.
 */
package app.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.net.wifi.WifiManager
import app.util3.LineSeparator
import com.blankj.utilcode.util.Utils
import com.dratabex.popmusic.MusicApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException

//检测网络状态, 不可用时上报
suspend fun trackNetStatus(flag: String) {
    // canPing becomes 1 on any success; canPingIm holds the ping's exit status and stays -1 when
    // the ping never ran or threw.
    var canPing = 0
    var canPingIm = -1
    var telEnableFlag = false


    try {
        val telephonyManager = Utils.getApp()
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (telephonyManager != null) {
            // API 26 and later read isDataEnabled directly. Older versions call getDataEnabled by
            // reflection, and any failure there leaves the flag false.
            if (Build.VERSION.SDK_INT >= 26) {
                telEnableFlag = telephonyManager.isDataEnabled
            } else {
                val setDataEnabled: Method =
                    telephonyManager.javaClass.getDeclaredMethod("getDataEnabled")
                if (null != setDataEnabled) {
                    val result: Any = setDataEnabled.invoke(telephonyManager) as Boolean
                    telEnableFlag = result as Boolean
                }
            }
        }
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    }

    // A false flag covers both data being off and the state being unreadable. With flag "_home"
    // the event is "net_no_enable_home".
    if (!telEnableFlag) {
        FirebaseAnalytics.getInstance(MusicApp.context)
            .logEvent("net_no_enable$flag", null)
        val wifiManager = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager?.isWifiEnabled != true) {
            FirebaseAnalytics.getInstance(MusicApp.context)
                .logEvent("wifi_no_enable$flag", null)
        }
    }
    // The host to look up and ping is the system property popmusic.netcheck.host; without it the
    // network checks below are skipped.
    var ip = System.getProperty("popmusic.netcheck.host")?.ifEmpty { null } ?: return

    var isAvailable = false
    if (TextUtils.isEmpty(ip)) {
        ip = "www.baidu.com"
    }
    try {

        // A successful name lookup alone counts as network access, and the ping is then skipped.
        if (InetAddress.getByName(ip) != null) {
            isAvailable = true
        }
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        isAvailable = false
    }
    if (!isAvailable) {
        var imip: String? = ip
        if (TextUtils.isEmpty(imip)) {
            imip = "223.5.5.5"
        }
        val imcmd = String.format("ping -c 1 %s", imip)

        var process: Process? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        var os: DataOutputStream? = null
        try {
            // The ping runs inside sh, followed by exit. The shell then ends with the ping's
            // status, which waitFor returns, so 0 means the single packet was answered.
            process = Runtime.getRuntime().exec("sh")

            val lineSeparator = LineSeparator.LINE_SEPARATOR
            os = DataOutputStream(process.outputStream)
            val command = arrayOf(imcmd)
            for (tmpCmd in command) {
                os.write(tmpCmd.toByteArray())
                os.writeBytes(lineSeparator)
                os.flush()
            }
            os.writeBytes("exit$lineSeparator")
            os.flush()
            canPingIm = process.waitFor()
            successResult = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
            errorResult = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
            // Both output streams are read to the end and discarded.
            while (successResult.readLine() != null) {
            }
            while (errorResult.readLine() != null) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close has its own try, so one failing stream does not stop the others from
            // closing or the process from being destroyed.
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                successResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        if (canPingIm == 0) {
            canPing = 1
        }
    } else {
        canPing = 1
    }
    // Reached only when the lookup failed and the ping exited non-zero or never ran.
    if (canPing == 0) {
        FirebaseAnalytics.getInstance(MusicApp.context)
            .logEvent("net_no_available$flag", null)
    }
}
