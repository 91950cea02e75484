/*
 * Feeds ViewPager2 a fixed, prebuilt list of fragments: createFragment returns the instance
 * already at that position, so every position must stay below the list size.
 */
package com.dratabex.popmusic.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycleRegistry: LifecycleRegistry
) :
    FragmentStateAdapter(fragmentManager, lifecycleRegistry) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
