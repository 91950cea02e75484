/*
 * Opens the account screen for a logged-in user and the login screen otherwise, using the
 * fragment's context.
 */
package app.ui.listeners

import android.content.Intent
import account.AppHolder
import com.dratabex.popmusic.ui.login.LoginActivity
import com.dratabex.popmusic.ui.user.AccountActivity
import com.dratabex.popmusic.ui.user.UserNewFragment

class OpenAccountAction(private val fragment: UserNewFragment) : Function0<Unit> {

    override fun invoke() {
        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) {
            // requireContext throws if the fragment is detached, so this must run while it is
            // attached.
            fragment.requireContext().let {
                it.startActivity(Intent(it, AccountActivity::class.java))
            }
        } else {
            LoginActivity.Launcher.start(fragment.requireContext())
        }
    }
}
