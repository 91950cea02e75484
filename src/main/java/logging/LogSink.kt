/*
 * A single sink that writes at debug level under one fixed tag.
 */
package logging

import android.util.Log

/**
 * Writes log messages to Android's log.
 */
class LogSink {
    fun write(message: String) {
        Log.d("MusicApp", message)
    }
}
