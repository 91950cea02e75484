/*
 * Builds a random 21-character session id once, when the object is first used, and sends events to
 * the API service. The id is drawn from RandomAlphabet: random bytes are masked down to alphabet
 * indices, and any index past the alphabet's end is dropped. Each report carries that id with the
 * event name, a timestamp, the system locale, the device id, a manufacturer-and-model string and
 * up to three extra values.
 */
package app.util

import android.content.res.Resources
import android.os.Build
import app.idgen.RandomAlphabet
import app.util3.DateUtils
import app.util3.LocaleUtils
import com.dratabex.popmusic.MusicApp
import java.util.Date
import app.api.ApiFactory

object SessionReporter {
    val sessionUUID: String

    init {
        //用随机字节从字母表中取字符, 生成21位的会话ID
        val random = RandomAlphabet.random
        val alphabet = RandomAlphabet.alphabet
        if (random == null) {
            throw IllegalArgumentException("random cannot be null.")
        }
        if (alphabet == null) {
            throw IllegalArgumentException("alphabet cannot be null.")
        }
        // The size limit keeps the mask within a byte's range.
        if (alphabet.isEmpty() || alphabet.size >= 256) {
            throw IllegalArgumentException("alphabet must contain between 1 and 255 symbols.")
        }
        // The mask is the smallest all-ones value covering the last index. For 64 symbols,
        // floor(log2 63) is 5, 2 shl 5 is 64, and the mask is 63. Masking also clears the sign
        // bits of negative bytes.
        val mask = (2 shl Math.floor(Math.log((alphabet.size - 1).toDouble()) / Math.log(2.0)).toInt()) - 1
        // Each batch draws more bytes than needed so that rejected indices rarely force a second
        // batch. For 64 symbols it is ceil(63*1.6*21/64), which is 34.
        val step = Math.ceil(mask * 1.6 * 21 / alphabet.size).toInt()
        val builder = StringBuilder()
        outer@ while (true) {
            val bytes = ByteArray(step)
            random.nextBytes(bytes)
            for (index in 0 until step) {
                val alphabetIndex = bytes[index].toInt() and mask
                // Indices at or past the alphabet size are skipped rather than wrapped, which
                // keeps every symbol equally likely.
                if (alphabetIndex < alphabet.size) {
                    builder.append(alphabet[alphabetIndex])
                    if (builder.length == 21) {
                        break@outer
                    }
                }
            }
        }
        sessionUUID = builder.toString()
    }

    fun reportEvent(
        eventName: String,
        extra_1: String? = null,
        extra_2: String? = null,
        extra_3: String? = null
    ) {
        //T1为厂商 || 机型
        val T1 = Build.MANUFACTURER + " || " + (Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: "")
        val d = System.currentTimeMillis()

        // The request is queued with enqueue and a new ApiFactory rather than run inline. The
        // seven trailing parameters are always null.
        ApiFactory.getApiService().saveBuriedPoint(
            eventName, sessionUUID,
            DateUtils.getFormatter("yyyy-MM-dd HH:mm:ss").format(Date(d)),
            LocaleUtils.getLocale(Resources.getSystem().configuration).toString(),
            MusicApp.deviceUuid,
            T1,
            extra_1, extra_2, extra_3,
            null, null, null, null, null, null, null
        ).enqueue(ApiFactory())
    }
}

/**
 * Sends a usage event from the ad code: the placement, ad id and extra text go out as the
 * report's first three extra values.
 */
fun reportEvent(eventName: String, placementId: String? = null, adId: String? = null, extra: String? = null) =
    SessionReporter.reportEvent(eventName, placementId, adId, extra)
