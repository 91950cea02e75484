/*
 * One click listener for two settings rows, chosen by kind: 0 starts the cache-clearing task, and
 * any other kind opens AboutUsActivity.
 */
package settinglistener

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util2.CleanCacheTask
import com.dratabex.popmusic.ui.setting.AboutUsActivity
import com.dratabex.popmusic.ui.setting.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Settings rows. 0: the clear-cache row empties the caches off the main thread, then shows the new
 * size and a toast. 1: the about row opens the about page.
 */
class SettingActionListener(
    private val activity: SettingActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // CleanCacheTask is the coroutine body, so it runs on Dispatchers.IO, is cancelled
            // along with the activity's lifecycleScope, and is handed a CacheCleanCallback for the
            // activity.
            0 -> activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = CleanCacheTask(activity, activity.lifecycleScope, SettingActivity.CacheCleanCallback(activity))
            )
            else -> activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }
}
