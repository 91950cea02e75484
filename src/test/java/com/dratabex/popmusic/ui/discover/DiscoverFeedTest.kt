package com.dratabex.popmusic.ui.discover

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

@RunWith(RobolectricTestRunner::class)
class DiscoverFeedTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun featuredTabShowsTheStandInModulesInOrderAndOneTabPerColumn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.supportFragmentManager.fragments.any { it is DiscoverFragment && it.fragments.firstOrNull()?.view != null } }
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val list = discover.fragments[0].requireView().findViewById<RecyclerView>(R.id.rv_list)
        val feed = list.adapter as JingXuanRvAdapter
        idleUntil { feed.data.isNotEmpty() && discover.fragments.size > 1 && list.childCount > 0 }

        // Sorted by orderNo; "newSonglist" gets its own module and style2 4 / 3 of "other" the TV
        // and batch new-song modules.
        assertEquals(
            listOf(
                JingXuanInfo.BannerContainer::class, JingXuanInfo.NewContainer::class,
                JingXuanInfo.NewSonglistContainer::class, JingXuanInfo.QuFengContainer::class,
                JingXuanInfo.TvContainer::class, JingXuanInfo.NewContainer::class
            ),
            feed.data.map { it::class }
        )
        // The featured tab plus a tab and a plate page for each server column.
        assertEquals(discover.fragments.size, discover.binding.tabLayout.childCount)
        assertTrue(discover.fragments.drop(1).all { it is PlateListFragment })
        assertEquals(R.layout.item_jingxuan_banner, list.getChildViewHolder(list.getChildAt(0)).itemViewType)
    }

    @Test
    fun eachModuleIsDrawnWithTheLayoutOfItsProvider() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val adapter = JingXuanRvAdapter(ApiViewModel(), owner)
        val model = JingXuanModelInfo(1, "other", 1, 7, 0, "plate", "Plate", "", null)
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
}
