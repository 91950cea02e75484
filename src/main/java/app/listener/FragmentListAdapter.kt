/*
 * Feeds a ViewPager2 from a fragment list given at construction. Each page position maps to the
 * fragment at the same index, so the page count and order come from that list.
 */
package app.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

/**
 * ViewPager2 adapter over a fixed list of fragments.
 */
class FragmentListAdapter(
    fragments: ArrayList<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: LifecycleRegistry,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: List<Fragment> = fragments

    override fun getItemCount(): Int = fragments.size
    /**
     * Hands back the stored instance rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
