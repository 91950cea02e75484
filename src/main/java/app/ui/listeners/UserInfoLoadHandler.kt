/*
 * On a code-1 response, stores the user details in the PermissionCheckerHolder instance, both in
 * memory and as JSON in userInfoPref, then calls loadUserProfile. Other codes change nothing.
 */
package app.ui.listeners

import account.AppHolder
import com.dratabex.popmusic.logic.bean.UserDetailInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserFragment
import com.google.gson.Gson

class UserInfoLoadHandler constructor(
    private val fragment: UserFragment
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        if (response.code == 1) {
            AppHolder.PermissionCheckerHolder.getInstance().apply {
                val userDetailInfo = response.data as UserDetailInfo
                this.userInfo = userDetailInfo
                // This is the same preference that LogoutAction sets to an empty string.
                userInfoPref.setValue(Gson().toJson(userDetailInfo), AppHolder.delegatedProperties[0])
                fragment.loadUserProfile()
            }
        }
    }
}
