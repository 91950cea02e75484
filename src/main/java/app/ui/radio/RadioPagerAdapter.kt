/*
 * ViewPager2 adapter over the radio fragment's categoryFragments list. It reads the list's size
 * and items on each call, so the page count and pages follow that list.
 */
package app.ui.radio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratabex.popmusic.ui.radio.RadioFragment

class RadioPagerAdapter(
    private val fragment: RadioFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragment.categoryFragments.size
    override fun createFragment(position: Int): Fragment = fragment.categoryFragments[position]
}
