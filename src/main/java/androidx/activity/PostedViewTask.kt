/*
 * Dispatches on kind and casts target to the type that kind expects, so a mismatched pair throws
 * ClassCastException when run; any other kind does nothing.
 */
package androidx.activity

import app.listener.NavTabClickListener
import com.dratabex.popmusic.ui.custom.BottomChildView
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import com.dratabex.popmusic.ui.discover.ArtistListFragment

/**
 * Runnable the app posts on a view; kind picks what it does with target.
 * 9: BottomNavigationView, once laid out, takes its BottomChildView children as tabs, gives each
 * a NavTabClickListener and shows the selected one.
 * 10: the artist list's side bar fades out after the finger has left it.
 */
class PostedViewTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val navView = target as BottomNavigationView
                for (i in 0 until navView.childCount) {
                    val child = navView.getChildAt(i)
                    if (child is BottomChildView) {
                        // The listener is given the tab's index before the tab is appended, so
                        // tabs are numbered only among BottomChildView children; children [tab,
                        // divider, tab] get indices 0 and 1.
                        child.setOnClickListener(NavTabClickListener(navView, navView.tabs.size))
                        navView.tabs.add(child)
                    }
                }
                navView.tabs.forEachIndexed { index, tab -> tab.setSelector(index == navView.selectedIndex) }
            }
            10 -> (target as ArtistListFragment).hideSideBar()
        }
    }
}
