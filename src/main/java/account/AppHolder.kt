/*
 * Restores the signed-in user when PermissionCheckerHolder first builds its single AppHolder. The
 * init block reads the stored JSON and token through the PreferenceDelegate-backed properties,
 * fills userInfo and userUid, and puts the token into ApiFactory.headers so later requests carry
 * it. Writes go through the setValue extension, paired with the matching entry of
 * delegatedProperties. checkPermission gates an action on isLoggedIn and sends the user to
 * LoginActivity otherwise.
 */
package account

import android.content.Context
import app.api.ApiFactory
import app.util2.PreferenceDelegate
import com.dratabex.popmusic.logic.bean.UserDetailInfo
import com.dratabex.popmusic.ui.login.LoginActivity
import com.google.gson.Gson
import kotlin.reflect.KProperty

/**
 * The login state: the signed-in user, kept in memory and in three preferences (the user info as
 * JSON, the session token the backend knows the user by, and the login type). Logged in means a
 * session token is stored; it goes with every request as the "token" parameter.
 */
class AppHolder private constructor() {

    /** The signed-in user's uid; empty when logged out. Local records (alarms, history) use it. */
    @JvmField
    var userUid: String = ""

    /**
     * Null until stored user JSON is parsed; only the init block sets it here, and only when the
     * user_info preference is non-empty.
     */
    var userInfo: UserDetailInfo? = null

    val userInfoPref = PreferenceDelegate("user_info", "")
    val sessionPref = PreferenceDelegate("user_session", "")
    val loginPref = PreferenceDelegate("user_login_type", "")

    private var userInfoJson: String by userInfoPref
    private var session: String by sessionPref
    private var loginType: String by loginPref

    init {
        if (userInfoJson.isNotEmpty()) {
            userInfo = Gson().fromJson(userInfoJson, UserDetailInfo::class.java)
            userUid = userInfo?.uid ?: ""
        }
        // An empty token leaves ApiFactory.headers untouched, so a logged-out start sends no token
        // parameter at all.
        if (session.isNotEmpty()) {
            ApiFactory.headers["token"] = session
        }
    }

    fun isLoggedIn(): Boolean = session.isNotEmpty()

    /** The preferences are written as `pref.setValue(value, AppHolder.delegatedProperties[i])`. */
    fun <T> PreferenceDelegate<T>.setValue(value: T, property: KProperty<*>) =
        setValue(this@AppHolder, property, value)

    object PermissionCheckerHolder {
        // Created when the object is first accessed, so the three preferences are read at that
        // moment.
        private val holder = AppHolder()

        @JvmStatic
        fun getInstance(): AppHolder = holder
    }

    companion object {
        /** The properties behind userInfoPref, sessionPref and loginPref, in that order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(AppHolder::userInfoJson, AppHolder::session, AppHolder::loginType)

        /** True when logged in; otherwise opens the login screen and returns false. */
        @JvmStatic
        fun checkPermission(holder: AppHolder, context: Context): Boolean {
            if (holder.isLoggedIn()) {
                return true
            }
            LoginActivity.Launcher.start(context)
            return false
        }
    }
}
