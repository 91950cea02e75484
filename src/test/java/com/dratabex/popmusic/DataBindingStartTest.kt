/*
 * Inflates two layouts with DataBindingUtil under a plain Application, so MusicApp's start-up does
 * not run, and checks the bindings they return. activity_main must yield a MainBinding whose
 * fields are the layout's views. fragment_playlist's binding must show PlaylistViewModel's counts
 * and follow their changes.
 */
package com.dratabex.popmusic

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractLibraryBinding
import app.databinding.MainBinding
import app.databinding.MainBindingBase
import com.dratabex.cnmusic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.PlaylistViewModel

/** Layouts inflated through DataBindingUtil come back as the mapper's bindings with their views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingStartTest {
    /**
     * A getter, so every use asks the current test's application for an inflater.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun mainLayoutIsBoundWithItsViews() {
        val binding: MainBindingBase = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false)

        assertTrue(binding is MainBinding)
        assertEquals(R.id.fl_ad_container, binding.bannerAdContainer.id)
        assertEquals(R.id.vp_layout, binding.viewPager.id)
        assertEquals(R.id.fl_player_bar_container, binding.playerBarContainer.id)
        assertEquals(R.id.nav_layout, binding.bottomNavigationView.id)
        // Data binding tags the root view with its binding, which is how the binding is found
        // again from the view.
        assertSame(binding, binding.root.getTag(R.id.dataBinding))
        binding.executePendingBindings()
        // After executePendingBindings nothing may remain scheduled.
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun libraryCountsFollowTheViewModel() {
        val binding: AbstractLibraryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist, null, false)
        val viewModel = PlaylistViewModel()
        // The counts are set before binding, so the first executePendingBindings must already show
        // 3 and 5.
        viewModel.userPlaylistCount.set(3)
        viewModel.userSaveCount.set(5)

        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("3", binding.userPlaylistCountText.text.toString())
        assertEquals("5", binding.saveAllText.text.toString())

        // A change after binding only schedules a rebind; the text shows 7 only after
        // executePendingBindings.
        viewModel.userSaveCount.set(7)
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertEquals("7", binding.saveAllText.text.toString())
    }
}
