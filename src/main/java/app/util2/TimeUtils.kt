/*
 * Formats durations and holds shared date formatters. formatDuration takes seconds and
 * formatMillis takes milliseconds. Each splits the value into hours, minutes and seconds, and
 * leaves out the hours field when it is zero.
 */
package app.util2

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Formatter
import java.util.Locale

object TimeUtils {
    private val sDateFormat = SimpleDateFormat("yyyy.MM.dd")

    @SuppressLint("SimpleDateFormat")
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")

    @SuppressLint("SimpleDateFormat")
    val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 秒数转化 m:ss or h:m:ss
     */
    fun formatDuration(duration: Long): String {
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, formatted as 1:2:05, since
        // minutes are not padded here. 125 gives 2:05.
        val seconds = duration % 60
        val minutes = duration / 60 % 60
        val hours = duration / 3600
        val stringBuilder = StringBuilder()
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        return if (hours > 0) {
            mFormatter.format("%d:%d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * 毫秒转化小时 mm:ss or h:mm:ss
     */
    fun formatMillis(duration: Long): String {
        // Values of zero or less, or of a full day or more, show as 00:00, so hours never exceed
        // 23.
        if (duration <= 0 || duration >= 86400000) {
            return "00:00"
        }
        val seconds = duration / 1000 % 60
        val minutes = duration / 1000 / 60 % 60
        val hours = duration / 1000 / 3600
        val stringBuilder = StringBuilder()
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        // For example, 3725000 ms formats as 1:02:05 and 125000 ms formats as 02:05.
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }
}
