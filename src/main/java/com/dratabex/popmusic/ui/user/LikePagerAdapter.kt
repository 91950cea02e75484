/*
 * Serves a caller-built list of fragments to a ViewPager2, one page per list entry, returning the
 * stored instance for each position.
 */
package com.dratabex.popmusic.ui.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LikePagerAdapter(val fragments: ArrayList<Fragment>, fm: FragmentManager, lifecycleRegistry: Lifecycle)
    : FragmentStateAdapter(fm, lifecycleRegistry) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
