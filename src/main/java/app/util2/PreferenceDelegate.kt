/*
 * Property delegate that reads and writes one SharedPreferences entry in a single shared file. The
 * type of defaultValue picks the getter, and the runtime type of the assigned value picks the
 * putter. The preferences instance is built lazily through SharedPreferencesProvider on first
 * access.
 */
package app.util2

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferenceDelegate<T>(val key: String, private val defaultValue: T) {

    val fileName = "flame_music"
    private val useCommit = false
    private val prefs: Lazy<SharedPreferences> = lazy(SharedPreferencesProvider(this))

    fun getPrefs(): SharedPreferences = prefs.value

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An empty key means the delegated property's name is used, so a property named volume is
        // stored under volume.
        val actualKey = if (key.isNotEmpty()) {
            key
        } else {
            property.name
        }
        // Only Int, Long, Float, Boolean and String defaults are supported. Any other type,
        // including a null default, throws IllegalArgumentException on read.
        val res: Any? = when (defaultValue) {
            is Int -> {
                getPrefs().getInt(actualKey, defaultValue)
            }
            is Long -> getPrefs().getLong(actualKey, defaultValue)
            is Float -> getPrefs().getFloat(actualKey, defaultValue)
            is Boolean -> getPrefs().getBoolean(actualKey, defaultValue)
            is String -> getPrefs().getString(actualKey, defaultValue)
            else -> {
                throw IllegalArgumentException("Unsupported type.")
            }
        }
        return res as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val actualKey = if (key.isNotEmpty()) {
            key
        } else {
            property.name
        }
        val editor = getPrefs().edit()
        when (value) {
            is Int -> editor.putInt(actualKey, value)
            is Long -> editor.putLong(actualKey, value)
            is Float -> editor.putFloat(actualKey, value)
            is Boolean -> editor.putBoolean(actualKey, value)
            is String -> editor.putString(actualKey, value)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
        // apply returns at once and writes to disk in the background, while commit would block
        // until the write finishes.
        if (useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }
}
