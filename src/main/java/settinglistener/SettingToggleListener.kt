/*
 * Click listener whose kind picks the action: 0 opens FeedbackActivity, any other value opens
 * WebActivity on the user agreement.
 */
package settinglistener

import android.content.Intent
import android.view.View
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.setting.FeedbackActivity
import com.dratabex.popmusic.ui.setting.SettingActivity
import com.dratabex.popmusic.ui.web.WebActivity

/**
 * Settings rows. 0: the feedback row opens the feedback page. 1: the agreement row opens the user
 * agreement in the in-app web page.
 */
class SettingToggleListener(
    private val activity: SettingActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            else -> activity.startActivity(
                Intent(activity, WebActivity::class.java).putExtra("url", activity.getString(R.string.user_agreement_url))
            )
        }
    }
}
