/*
 * Completes a Google login. onSuccess sends the token to the server and, once the answer comes,
 * stores the session and restarts the app; onFailure only shows a toast.
 */
package auth

import account.AppHolder
import android.content.Intent
import app.api.ApiFactory
import app.util.showToast
import app.util2.ActivityStack
import app.util2.TimeUtils
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.login.LoginActivity
import com.google.gson.Gson

/**
 * The app's side of Google sign-in: the id token logs in at the server, which answers with the
 * user; the user and the token are stored in AppHolder, and the app restarts at MainActivity so
 * every tab shows the logged-in state (as LogoutAction does for the logged-out one).
 */
class LoginResultCallback(private val activity: LoginActivity) {

    fun onSuccess(idToken: String) {
        // The progress dialog shows before the request, and the observer dismisses it first,
        // whatever the answer.
        activity.showDialog(false)
        // The login type is the screen's "type" extra, as LoginActivity reads it.
        val loginType = activity.intent?.getIntExtra("type", 1) ?: 1
        // The current date goes with the login request, formatted by TimeUtils.DATE_FORMAT.
        val curDate = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        activity.netViewModel.enqueue(ApiFactory.getApiService().login(loginType, idToken, curDate))
            .observe(activity) { resource ->
                activity.dismissDialog()
                val user = resource.data
                // Code 1 with a null user still counts as a failure and shows msg.
                if (resource.code == 1 && user != null) {
                    AppHolder.PermissionCheckerHolder.getInstance().apply {
                        userInfo = user
                        // A user without a uid is stored with an empty one.
                        userUid = user.uid ?: ""
                        userInfoPref.setValue(Gson().toJson(user), AppHolder.delegatedProperties[0])
                        sessionPref.setValue(idToken, AppHolder.delegatedProperties[1])
                        loginPref.setValue(loginType.toString(), AppHolder.delegatedProperties[2])
                    }
                    // From here on, requests carry the token header without reading the pref.
                    ApiFactory.headers["token"] = idToken
                    // Every open activity is finished first, this one too, so MainActivity is the
                    // only screen after login.
                    ActivityStack.finishAll()
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } else {
                    showToast(resource.msg)
                }
            }
    }

    fun onFailure() {
        showToast(activity.getString(R.string.login_failed))
    }
}
