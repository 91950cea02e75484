/*
 * Click listener whose kind picks the action: 0 finishes SettingActivity, any other value opens
 * WebActivity on the privacy policy.
 */
package settinglistener

import android.content.Intent
import android.view.View
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.setting.SettingActivity
import com.dratabex.popmusic.ui.web.WebActivity

/**
 * Settings rows. 0: the title bar's back button closes the screen. 1: the privacy row opens the
 * privacy policy in the in-app web page.
 */
class SettingOptionListener(
    private val activity: SettingActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.startActivity(
                Intent(activity, WebActivity::class.java).putExtra("url", activity.getString(R.string.privacy_policy_url))
            )
        }
    }
}
