/*
 * Walks through Google sign-in from the Mine tab against a BackendServer. LoginActivity starts an
 * activity for result with request code 1001. The test answers it with receiveResult, passing a
 * GoogleSignInAccount built by zab from JSON. It then checks the account holder, the token header,
 * and the MainActivity restart whose Mine tab shows the user. started() searches the
 * application-wide queue of started activities, and logOutAndStop clears the stored login after
 * each test.
 */
package com.dratabex.popmusic.ui.user

import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.app.Activity
import android.content.Intent
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.login.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Mine tab and Google sign-in against the backend stand-in. Google's account picker can't run
 * here; the test answers the sign-in request the way Android delivers its result.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun logOutAndStop() {
        // The login state lives for the whole process, so each test leaves it logged out.
        AppHolder.PermissionCheckerHolder.getInstance().apply {
            // setValue writes empty strings to the stored user info and session. The property
            // metadata passed in comes from AppHolder.delegatedProperties.
            userInfoPref.setValue("", AppHolder.delegatedProperties[0])
            sessionPref.setValue("", AppHolder.delegatedProperties[1])
            userInfo = null
            userUid = ""
        }
        // Drops the token header so the next test's requests go out without it.
        ApiFactory.headers.clear()
        server.stop()
    }

    /** The next activity started for [screen], skipping other starts; null if there is none. */
    private fun started(screen: Class<out Activity>): Intent? {
        // The application-level shadow reads the queue of activities started from any screen, not
        // from a single activity.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Each read removes the intent, so starts skipped on the way to a match are gone for
            // later calls.
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.className == screen.name) return intent
        }
    }

    private fun mineTab(main: MainActivity) =
        main.supportFragmentManager.fragments.first { it is UserNewFragment } as UserNewFragment

    @Test
    fun signInStoresTheUserAndTheMineTabShowsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val mine = mineTab(main)
        // While logged out, the nickname field shows the login prompt text.
        assertEquals(main.getString(R.string.login_immediately), mine.binding.nickname.text.toString())

        mine.binding.clUserLogin.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, started(LoginActivity::class.java)).setup().get()
        login.binding.signInButton.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The request code must be 1001, the code the login screen uses for the sign-in request.
        assertEquals(1001, signIn.requestCode)

        // The account picker answers with the chosen account and its id token.
        val account = GoogleSignInAccount.zab(
            """{"id":"1001","tokenId":"google-id-token","email":"listener@example.com","displayName":"Listener",
               "expirationTime":"4102444800","grantedScopes":[],"obfuscatedIdentifier":"listener"}"""
        )
        // The account goes in the extra googleSignInAccount with RESULT_OK. receiveResult hands it
        // to the login screen as the answer to the request just started.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        settle()

        val holder = AppHolder.PermissionCheckerHolder.getInstance()
        assertTrue(holder.isLoggedIn())
        // The stored nickname comes back from the backend as "Listener u1", not the bare
        // displayName.
        assertEquals("Listener u1", holder.userInfo!!.nickname)
        assertEquals("google-id-token", ApiFactory.headers["token"])

        // After login a new MainActivity start is expected, and it is built from that exact
        // intent.
        val restarted = started(MainActivity::class.java)
        assertNotNull(restarted)
        val main2 = Robolectric.buildActivity(MainActivity::class.java, restarted).setup().get()
        settle()
        val mine2 = mineTab(main2)
        assertEquals("Listener u1", mine2.binding.nickname.text.toString())
        // Once logged in, the hint switches to login_music_begin.
        assertEquals(main2.getString(R.string.login_music_begin), mine2.binding.hint.text.toString())
    }

    @Test
    fun subscribedArtistsAskForLoginWhenLoggedOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertFalse(AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn())

        mineTab(main).binding.llSubscribeSinger.performClick()

        // While logged out, the subscribed-artists row leads to login, and no
        // SubscribeArtistListActivity start follows it.
        assertNotNull(started(LoginActivity::class.java))
        assertNull(started(SubscribeArtistListActivity::class.java))
    }
}
