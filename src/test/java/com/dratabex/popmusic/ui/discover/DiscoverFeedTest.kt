package com.dratabex.popmusic.ui.discover

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.api.ApiViewModel
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.JingXuanModelInfo
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.discover.adapter.JingXuanRvAdapter
import com.dratabex.popmusic.ui.discover.adapter.NewProvider
import com.dratabex.popmusic.ui.discover.adapter.NewSongListProvider
import com.dratabex.popmusic.ui.discover.adapter.PlayListProvider
import com.dratabex.popmusic.ui.discover.adapter.QuFengProvider
import com.dratabex.popmusic.ui.discover.adapter.SubscribeProvider
import com.dratabex.popmusic.ui.discover.adapter.TvProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import section.BannerProvider
import section.HeaderProvider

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
    fun eachModuleIsDrawnByTheProviderOfItsType() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val adapter = JingXuanRvAdapter(ApiViewModel(), owner)
        val model = JingXuanModelInfo(1, "other", 1, 7, 0, "plate", "Plate", "", null)
        val expected = mapOf(
            JingXuanInfo.NativeAd() to HeaderProvider::class,
            JingXuanInfo.BannerContainer(model) to BannerProvider::class,
            JingXuanInfo.QuFengContainer(model) to QuFengProvider::class,
            JingXuanInfo.NewContainer(model) to NewProvider::class,
            JingXuanInfo.SubscribedArtistContainer(model) to SubscribeProvider::class,
            JingXuanInfo.OtherPlateContainer(model) to PlayListProvider::class,
            JingXuanInfo.NewSonglistContainer(model) to NewSongListProvider::class,
            JingXuanInfo.TvContainer(model) to TvProvider::class
        )
        val modules = expected.keys.toList()
        modules.forEachIndexed { position, module ->
            assertEquals(expected[module], adapter.getItemProvider(adapter.getItemType(modules, position))!!::class)
        }
    }
}
