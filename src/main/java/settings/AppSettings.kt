/*
 * Holds launch and rating-prompt state: needCheck and radioPlaying live only in memory, while
 * every other field reads and writes its preference key through PreferenceDelegate on each access.
 */
package settings

import app.util2.PreferenceDelegate

/**
 * App-wide settings, chiefly the state of the rating prompt that MainActivity checks on resume.
 * needCheck is kept in memory, so it is raised once per process start; the rest lives in the app's
 * preferences. The object is created on first use, which counts one launch and records the first
 * launch time once.
 */
object AppSettings {
    var needCheck = true
    /** Set when the play detail screen opens. */
    var radioPlaying = false
    var firstLaunchTime: Long by PreferenceDelegate("first_launch_time", 0L)
    var rateStage: Int by PreferenceDelegate("rate_stage", 0)
    var launchCount: Int by PreferenceDelegate("launch_count", 0)
    var rateDialogState: Int by PreferenceDelegate("rate_dialog_state", 0)
    var lastRateDialogTime: Long by PreferenceDelegate("last_rate_dialog_time", 0L)
    var lastEvaluateTime: Long by PreferenceDelegate("last_evaluate_time", 0L)

    /**
     * Runs once per process, on first touch of any member: a stored first_launch_time of 0 becomes
     * the current time, and launch_count rises by one, e.g. 4 becomes 5.
     */
    init {
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis()
        }
        launchCount += 1
    }
}
