package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import app.listener.ConfirmDialog
import com.dratabex.popmusic.logic.bean.AppConfigInfo
import com.dratabex.popmusic.ui.MainActivity

/**
 * 重定向应用市场动作
 * @property notice AppConfigInfo.Notice
 */
class MarketRedirectAction(activity: MainActivity, private val notice: AppConfigInfo.Notice) :
        (ConfirmDialog) -> Unit {
    val context: Context = activity

    override fun invoke(dialog: ConfirmDialog) {
        var hasGp = false
        val gpPn = "com.android.vending"
        if (!TextUtils.isEmpty(gpPn)) {
            try {
                val context = context
                // MATCH_UNINSTALLED_PACKAGES also matches a store app that was uninstalled but
                // kept its data. A missing package throws NameNotFoundException, which leaves
                // hasGp false.
                context.packageManager.getApplicationInfo(gpPn, PackageManager.MATCH_UNINSTALLED_PACKAGES)
                hasGp = true
            } catch (e: PackageManager.NameNotFoundException) {
                // 未安装 Google Play
            }
        }
        if (hasGp) {
            val pn = notice.`package`
            try {
                // With an empty package name nothing is launched, but the dialog is still
                // dismissed below.
                if (!TextUtils.isEmpty(pn)) {
                    val url = "market://details?id=$pn" //前往官方应用市场
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    // NEW_TASK makes the store open in its own task rather than on top of this
                    // activity's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val url = "https://play.google.com/store/apps/details?id=${notice.`package`}"
            if (url != null) {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                context.startActivity(intent)
            }
        }
        dialog.dismiss()
    }
}
