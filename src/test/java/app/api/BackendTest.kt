/*
 * Runs ApiViewModel calls against a local BackendServer under Robolectric. Each test points
 * ApiFactory at the server and starts and ends with no headers, so no token carries over from
 * another test.
 */
package app.api

import androidx.lifecycle.LiveData
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.net.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BackendTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        ApiFactory.baseUrl = server.url
        ApiFactory.headers.clear()
    }

    @After
    fun stopServer() {
        ApiFactory.headers.clear()
        server.stop()
    }

    /** Runs the main looper until the call's result has come through ResponseCallback. */
    private fun <T> result(data: LiveData<Resource<T>>): Resource<T> {
        // The observer is never removed; the main looper is idled in 5-ms steps until the first
        // answer arrives, and after 10 s the !! throws, failing the test.
        var value: Resource<T>? = null
        data.observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return value!!
    }

    @Test
    fun playlistsCreatedAfterLoginComeBackAsSuccess() {
        val viewModel = ApiViewModel()
        val login = result(viewModel.enqueue(ApiFactory.getApiService().login(1, "token-a", "2024-07-01")))
        assertEquals(1, login.code)
        // From here on later calls carry the token; the second test shows that a call without one
        // gets code 1001.
        ApiFactory.headers["token"] = "token-a"

        assertEquals(1, result(viewModel.createPlaylist(null, "Road trip", null)).code)
        val lists = result(viewModel.g(1, 10))

        assertEquals(1, lists.code)
        assertEquals(listOf("Road trip"), lists.data!!.list!!.map { it.title })
    }

    @Test
    fun callWithoutLoginGivesTheErrorEnvelope() {
        // No token header is set here, so the answer must be the 1001 envelope with null data and
        // the net_error_1001 text.
        val lists = result(ApiViewModel().getUserSongLists(1, 10))

        assertEquals(1001, lists.code)
        assertNull(lists.data)
        assertEquals(MusicApp.context.getString(R.string.net_error_1001), lists.msg)
    }
}
