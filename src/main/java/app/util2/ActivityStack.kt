/*
 * Holds activity references for the whole process. finishAll finishes each listed activity that is
 * not already finishing, then clears the current activity.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
object ActivityStack {
    val activities = mutableListOf<Activity?>()
    var currentActivity: Activity? = null
    fun finishAll() {
        activities.forEach {
            if (it?.isFinishing == false) {
                it.finish()
            }
        }
        currentActivity = null
    }
}
