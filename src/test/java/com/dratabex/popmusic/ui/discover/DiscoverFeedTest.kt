/*
 * Drives the Discover tab of MainActivity under Robolectric against a BackendServer that each test
 * starts and points ApiFactory at. A test opens the activity and pumps the main looper until the
 * backend's answers have reached the views. It then finds a feed module by its data class in
 * JingXuanRvAdapter, forces that row onto the screen, taps views inside it and checks the intents
 * or player state that follow. The helpers are meant to run in order: open settles the looper, row
 * waits for the data and then for the row to be bound, and started drains the shadow's queue of
 * started activities.
 */
package com.dratabex.popmusic.ui.discover

import com.dratabex.popmusic.closeAd
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.api.ApiFactory
import app.api.ApiViewModel
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.JingXuanModelInfo
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.list.PlayListActivity
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.web.WebActivity
import app.util2.TimeUtils
import com.youth.banner.Banner
import playback.PlayerRegistry
import org.junit.Assert.assertNotNull
import com.dratabex.popmusic.ui.discover.adapter.JingXuanRvAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverFeedTest {

    /**
     * Assigned fresh in startServer before every test and stopped in stopServer, so no test
     * reaches another test's server.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        resetSharedState()
        server = BackendServer.start()
        // From here on every request made through ApiFactory goes to this test's server, so this
        // must happen before any activity is built.
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopServer() {
        // Overwrites the session value that goSubscribeOpensTheArtistListTab stores, and the next
        // line drops its token header, so neither carries into a later test.
        AppHolder.PermissionCheckerHolder.getInstance().apply { sessionPref.setValue("", AppHolder.delegatedProperties[1]) }
        ApiFactory.headers.clear()
        server.stop()
    }

    /** Lets the main looper run the work that the backend's answers post to it. */
    private fun settle() {
        // Forty rounds of idling with 25 ms sleeps give the network threads about one second to
        // post their results. The final idle runs whatever arrived during the last sleep.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * setup() drives the activity through create, start and resume, and settle then lets the first
     * backend answers reach the views.
     */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun feed(main: MainActivity): RecyclerView {
        // single() fails the test if the activity holds no DiscoverFragment or holds more than
        // one.
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        // The first child fragment of DiscoverFragment is the featured page, and its rv_list is
        // the module feed.
        return discover.fragments[0].requireView().findViewById(R.id.rv_list)
    }

    /** Scrolls the feed to the first module that [which] picks and returns its row. */
    private fun row(main: MainActivity, which: (Any) -> Boolean): View {
        val list = feed(main)
        // data is the adapter's live list, so the idleUntil condition below sees modules as they
        // arrive.
        val data = (list.adapter as JingXuanRvAdapter).data
        idleUntil { data.any(which) }
        // The index is read only after the wait, so it counts the modules that are present once
        // the match has appeared.
        val position = data.indexOfFirst(which)
        // The scroll lays the list out on a later frame, and rows above may still change height as
        // their content comes: scroll and lay it out now until the row is bound, let its own content
        // come, then again.
        fun bound(): View? {
            list.scrollToPosition(position)
            // Measuring at the list's current size in EXACTLY mode and laying it out at its
            // current bounds makes the scroll take effect at once, instead of on a frame that the
            // test would otherwise have to wait for.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            // Null until the row at that position is attached and bound.
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
        idleUntil { bound() != null }
        settle()
        idleUntil { bound() != null }
        // The last call repeats the scroll and layout, so the returned view reflects row heights
        // after the settle.
        return bound()!!
    }

    /** The next activity the app started for [screen], skipping other starts. */
    private fun started(main: MainActivity, screen: Class<out Activity>): Intent {
        while (true) {
            // Each call pops one intent from the shadow's queue, and intents for other screens are
            // consumed and dropped. When the queue is empty the !! throws, so a missing start
            // fails the test instead of looping forever.
            val intent = shadowOf(main).nextStartedActivity!!
            if (intent.component?.className == screen.name) return intent
        }
    }

    /**
     * A depth-first walk that collects the text of every TextView with the given id, in child
     * order. For example, three bound song rows inside a nested list give their three titles in
     * the order those rows are attached.
     */
    private fun texts(view: View, id: Int): List<String> =
        if (view.id == id && view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) } else emptyList()

    private fun idleUntil(done: () -> Boolean) {
        // Ten-second limit. If done never becomes true the loop simply ends, and the assertion
        // that follows reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun featuredTabShowsTheStandInModulesInOrderAndOneTabPerColumn() {
        // Built without open() so that the test can poll for the fragments itself instead of using
        // a fixed settle.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the first child of DiscoverFragment has a view, because the findViewById
        // below needs it.
        idleUntil { main.supportFragmentManager.fragments.any { it is DiscoverFragment && it.fragments.firstOrNull()?.view != null } }
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val list = discover.fragments[0].requireView().findViewById<RecyclerView>(R.id.rv_list)
        val feed = list.adapter as JingXuanRvAdapter
        // Waits for the modules, for at least one column page besides the featured one, and for a
        // first row to be laid out.
        idleUntil { feed.data.isNotEmpty() && discover.fragments.size > 1 && list.childCount > 0 }

        // Sorted by orderNo; "newSonglist" gets its own module and style2 4 / 3 / 2 of "other" the
        // TV, batch new-song and song-list plate modules.
        assertEquals(
            listOf(
                JingXuanInfo.BannerContainer::class, JingXuanInfo.NewContainer::class,
                JingXuanInfo.NewSonglistContainer::class, JingXuanInfo.QuFengContainer::class,
                JingXuanInfo.TvContainer::class, JingXuanInfo.NewContainer::class,
                JingXuanInfo.OtherPlateContainer::class
            ),
            feed.data.map { it::class }
        )
        // The featured tab plus a tab and a plate page for each server column.
        assertEquals(discover.fragments.size, discover.binding.tabLayout.childCount)
        // drop(1) skips the featured page at index 0.
        assertTrue(discover.fragments.drop(1).all { it is PlateListFragment })
        // The view type of a row is compared with a layout resource id, so this requires the first
        // laid-out row to be the banner.
        assertEquals(R.layout.item_jingxuan_banner, list.getChildViewHolder(list.getChildAt(0)).itemViewType)
    }

    @Test
    fun eachModuleIsDrawnWithTheLayoutOfItsProvider() {
        // The adapter needs a LifecycleOwner. This one's registry is left in its initial state.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val adapter = JingXuanRvAdapter(ApiViewModel(), owner)
        // One model serves every container, so only the container class can decide which layout is
        // used.
        val model = JingXuanModelInfo(1, "other", 1, 7, 0, "plate", "Plate", "", null)
        // linkedMapOf keeps insertion order, so adapter position i matches the i-th expected
        // layout name.
        val layouts = linkedMapOf(
            JingXuanInfo.NativeAd() to "item_native_ad_container",
            JingXuanInfo.BannerContainer(model) to "item_jingxuan_banner",
            JingXuanInfo.QuFengContainer(model) to "item_jingxuan_qufen",
            JingXuanInfo.NewContainer(model) to "item_jingxuan_new",
            JingXuanInfo.SubscribedArtistContainer(model) to "item_jingxuan_subscribe",
            JingXuanInfo.OtherPlateContainer(model) to "item_jingxuan_playlist",
            JingXuanInfo.NewSonglistContainer(model) to "item_jingxuan_playlist_new",
            JingXuanInfo.TvContainer(model) to "item_jingxuan_tv"
        )
        adapter.setNewData(layouts.keys.toMutableList())
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        layouts.values.forEachIndexed { position, layout ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            assertEquals("layout/${layout}_0", holder.itemView.tag)
        }
    }

    @Test
    fun featuredBackgroundShowsAtFirstDisplay() {
        val main = open()
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        // The page title LiveData holds the cover URL of the first column, which is built from the
        // server's base URL.
        assertEquals(server.url + "files/cover/column-1.png", discover.viewModel.pageTitle.value)
        // The image loads asynchronously, so the test polls for the drawable before asserting on
        // it.
        idleUntil { discover.requireView().findViewById<ImageView>(R.id.iv_bg).drawable != null }
        assertNotNull(discover.requireView().findViewById<ImageView>(R.id.iv_bg).drawable)
    }

    @Test
    fun goSubscribeOpensTheArtistListTab() {
        // Login is sent today's date, formatted with the app's own DATE_FORMAT.
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        val api = ApiViewModel()
        // The empty observeForever observer keeps the returned LiveData active without checking
        // its value.
        api.enqueue(ApiFactory.getApiService().login(1, "discover-token", date)).observeForever { }
        ApiFactory.headers["token"] = "discover-token"
        // The token goes both into the request headers and into the stored session, so the app's
        // requests and its screens both see a signed-in user.
        AppHolder.PermissionCheckerHolder.getInstance().apply { sessionPref.setValue("discover-token", AppHolder.delegatedProperties[1]) }
        settle()
        // The subscription is made before the activity opens, so the module's first load already
        // shows the artist.
        api.subscribeArtist(5).observeForever { }
        settle()
        val main = open()
        assertEquals("Mei Tang", texts(row(main) { it is JingXuanInfo.SubscribedArtistContainer }, R.id.tv_artist_name).single())
        // The artist is dropped elsewhere; back on Discover the module reloads and asks to subscribe.
        api.unsubscribeArtist("5").observeForever { }
        settle()
        // Switching to tab 1 and back to tab 0 is what makes the module load again and pick up the
        // unsubscription.
        main.mBinding.bottomNavigationView.tabs[1].performClick()
        settle()
        main.mBinding.bottomNavigationView.tabs[0].performClick()
        settle()
        val module = row(main) { it is JingXuanInfo.SubscribedArtistContainer }
        module.findViewById<View>(R.id.tv_go_subscribe).performClick()
        settle()
        // Page 1 of MainActivity's pager is where ArtistListFragment lives, and the next line
        // requires that fragment to be resumed.
        assertEquals(1, main.mBinding.viewPager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single().isResumed)
    }

    @Test
    fun changeBatchShowsTheNextSongsEachTime() {
        val main = open()
        // isNewSong false selects the second NewContainer, not the first new-song module.
        val module = row(main) { it is JingXuanInfo.NewContainer && !it.isNewSong }
        // Only the first three song rows of the nested list are compared.
        fun shown() = texts(module.findViewById(R.id.rv_new_song), R.id.tv_title1).take(3)
        // "Throwbacks" alternates between "Old Harbour" and "Throwback Hits".
        assertEquals(listOf("Star Ferry", "Harbour Years", "Kowloon Moon"), shown())
        module.findViewById<View>(R.id.ll_refresh).performClick()
        // Each refresh needs a settle, because the next batch comes from the backend.
        settle()
        assertEquals(listOf("Harbour Years", "Kowloon Moon", "Second Wind"), shown())
        module.findViewById<View>(R.id.ll_refresh).performClick()
        settle()
        assertEquals(listOf("Star Ferry", "Harbour Years", "Kowloon Moon"), shown())
    }

    @Test
    fun plateModuleCardsAndWatchAllOpenTheirScreens() {
        val main = open()
        val module = row(main) { it is JingXuanInfo.OtherPlateContainer }
        assertEquals("Editors' Picks", module.findViewById<TextView>(R.id.tv_title).text.toString())
        val cards = module.findViewById<RecyclerView>(R.id.rv_list)
        // Position 1 is the second card in the plate's horizontal list.
        assertEquals("Night Drive", cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_root).performClick()
        settle()
        // An interstitial may cover the screen after the tap. It is closed before the started
        // intents are read.
        closeAd(main)
        settle()
        assertEquals(4, started(main, PlayListDetailActivity::class.java).getIntExtra("songListId", -1))

        module.findViewById<View>(R.id.tv_watch_all).performClick()
        // The recorded intent is used to build PlayListActivity itself, so that its loaded list
        // can be read.
        val all = Robolectric.buildActivity(PlayListActivity::class.java, started(main, PlayListActivity::class.java)).setup().get()
        settle()
        assertEquals(listOf("Pop Now", "Night Drive", "Acoustic Corner", "Sunday Morning"), all.adapter.data.map { it.title })
    }

    @Test
    fun eachBannerOpensItsOwnScreen() {
        val main = open()
        val banner = row(main) { it is JingXuanInfo.BannerContainer }.findViewById<Banner<Any?, *>>(R.id.banner)
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        fun tap(index: Int) {
            // The carousel loops, so page 1 holds the first banner.
            banner.setCurrentItem(index + 1, false)
            settle()
            // currentItem is the adapter position of the page that was just selected, so this taps
            // exactly the shown banner.
            pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
            settle()
            closeAd(main)
            settle()
            // The interstitial step lets one tap through each half second.
            Thread.sleep(500)
        }
        tap(0)
        started(main, PlayDetailActivity::class.java)
        // The first banner plays a song and opens the player, so its title is read from the player
        // registry.
        assertEquals("Afterglow", PlayerRegistry.youtubePlayer.currentItem!!.title)
        tap(1)
        // The second banner opens song list 4, the third opens album 5 of artist 4, the fourth
        // opens artist 1, and the fifth opens a web page for the poster URL.
        assertEquals(4, started(main, PlayListDetailActivity::class.java).getIntExtra("songListId", -1))
        tap(2)
        val album = started(main, PlayListDetailActivity::class.java)
        assertEquals(listOf(5, 4), listOf(album.getIntExtra("albumId", -1), album.getIntExtra("artistId", -1)))
        tap(3)
        assertEquals(1, started(main, ArtistDetailActivity::class.java).getIntExtra("artistId", -1))
        tap(4)
        assertEquals(server.url + "files/cover/poster-summer.png", started(main, WebActivity::class.java).getStringExtra("url"))
    }
}
