/*
 * The confirm handler for logging out. It dismisses the dialog and blanks the stored login, user
 * info and session preferences along with userUid. It then removes the token header, calls
 * ActivityStack.finishAll and starts MainActivity with the new-task flag.
 */
package app.ui.listeners

import android.content.Intent
import app.api.ApiFactory
import app.listener.ConfirmDialog
import account.AppHolder
import app.util2.ActivityStack
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.user.AccountActivity

class LogoutAction constructor(
    private val activity: AccountActivity
) : Function1<ConfirmDialog, Unit> {

    override operator fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        AppHolder.PermissionCheckerHolder.getInstance().apply {
            val properties = AppHolder.delegatedProperties
            // All three preferences and the in-memory userUid are blanked together, so no partial
            // login survives.
            loginPref.setValue("", properties[2])
            userInfoPref.setValue("", properties[0]) // 用户信息
            sessionPref.setValue("", properties[1])
            userUid = ""
        }
        // After this removal, ApiFactory.headers has no "token" entry left for later requests.
        ApiFactory.headers.remove("token")
        ActivityStack.finishAll()
        val intent = Intent(activity, MainActivity::class.java)
        // Starting from a context whose task was just finished through finishAll, the new-task
        // flag lets MainActivity launch cleanly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
