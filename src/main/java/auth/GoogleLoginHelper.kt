/*
 * Wraps the Google Sign-In client for one activity. signIn only launches the picker, and the
 * result comes back through that activity.
 */
package auth

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Starts Google sign-in for the activity: the account picker comes back in the activity's
 * onActivityResult under SIGN_IN_REQUEST_CODE, and the activity hands the id token to [callback].
 */
class GoogleLoginHelper(val activity: Activity, clientId: String) {

    var callback: LoginResultCallback? = null

    /**
     * Built once per helper. Asking for an id token with clientId makes the returned account carry
     * a token for the server, plus the email.
     */
    val signInClient: GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()
    )

    fun signIn() {
        activity.startActivityForResult(signInClient.signInIntent, SIGN_IN_REQUEST_CODE)
    }

    companion object {
        const val SIGN_IN_REQUEST_CODE = 1001
    }
}
