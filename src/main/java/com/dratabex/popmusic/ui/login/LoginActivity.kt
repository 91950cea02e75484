/*
 * Shows a login screen in one of two modes, picked by the integer "type" extra of the launching
 * intent. Login mode hides the continue button. VIP mode hides the sign-in button and its hint,
 * and fades out when closed. A sign-in click builds a GoogleLoginHelper with the client id from
 * the manifest meta-data, attaches a LoginResultCallback and starts sign-in. The result returns
 * through onActivityResult, which passes the ID token to the helper's callback, so the helper
 * field must be set before the result arrives.
 */
package com.dratabex.popmusic.ui.login

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import auth.GoogleLoginHelper
import auth.LoginResultCallback
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import app.databinding.BaseLoginBinding
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : BaseActivity<BaseLoginBinding>() {

    /**
     * start always sends LOGIN_TYPE, so VIP mode needs an intent whose "type" extra is 2.
     */
    companion object Launcher {
        private const val LOGIN_TYPE = 1
        private const val VIP_TYPE = 2
        const val NONE_TYPE = 0

        fun start(context: Context){
            Intent(context, LoginActivity::class.java).apply {
                putExtra("type", LOGIN_TYPE)
                context.startActivity(this)
            }
        }
    }

    /**
     * Read only on the first sign-in click; the !! throws if the "google_login_client_id"
     * meta-data entry is absent.
     */
    val googleClientId by lazy {
        val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        ai.metaData.getString("google_login_client_id")!!
    }

    private var loginType = LOGIN_TYPE

    /**
     * Kept in a field so onActivityResult can reach the callback of the sign-in in progress.
     */
    var googleLoginHelper: GoogleLoginHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun getContentContainer(): ViewGroup {
        return binding.container
    }

    override fun initView() {
        // With no intent or no extra, the screen falls back to login mode; any other value, such
        // as NONE_TYPE 0, matches no branch and leaves every view visible.
        loginType = intent?.getIntExtra("type", LOGIN_TYPE) ?: LOGIN_TYPE
        when(loginType){
            LOGIN_TYPE -> binding.continueButton.visibility = View.INVISIBLE
            VIP_TYPE -> {
                binding.signInButton.visibility = View.INVISIBLE
                binding.signInHint.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        ImmersionBar.setTitleBar(this, binding.topBar)
        binding.signInButton.setOnClickListener {
            // Each click replaces the previous helper, so only the latest helper's callback gets
            // the result.
            googleLoginHelper = GoogleLoginHelper(this, googleClientId).apply { callback = LoginResultCallback(this@LoginActivity); signIn() }
        }
        binding.continueButton.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
        // The fade runs after super.finish and only in VIP mode; other modes keep the default
        // transition.
        if(loginType == VIP_TYPE){
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A local copy lets the compiler treat the mutable property as non-null inside the block.
        val googleLoginHelper = googleLoginHelper
        if (googleLoginHelper != null) {
            // Request code of the Google sign-in intent
            if (requestCode == 1001) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                    val idToken = account?.idToken
                    // isEmpty is true for null, so a null account or token goes to onFailure, and
                    // idToken!! runs only when the token has text.
                    if(!TextUtils.isEmpty(idToken)) {
                        googleLoginHelper.callback?.onSuccess(idToken!!)
                    }else{
                        googleLoginHelper.callback?.onFailure()
                    }
                } catch (e: ApiException) {
                    googleLoginHelper.callback?.onFailure()
                    e.printStackTrace()
                }

            }
        }
    }
}
