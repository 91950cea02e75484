/*
 * Feeds a ViewPager2 a fixed list of prebuilt fragments: createFragment returns the instance at
 * the requested position, and the page count is the list size.
 */
package com.dratabex.popmusic.ui.artist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArtistDetailPagerAdapter(private val list: ArrayList<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
