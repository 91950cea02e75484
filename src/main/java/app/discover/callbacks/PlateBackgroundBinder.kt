/*
 * Applies a background-info response to PlateListFragment. With code 1, it stores bgImage in
 * pendingQuery and, when the fragment is not hidden, also sets it as pageTitle on the parent
 * DiscoverFragment's view model.
 */
package app.discover.callbacks

import com.dratabex.popmusic.logic.bean.DiscoverColumnBgInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.discover.DiscoverFragment
import com.dratabex.popmusic.ui.discover.PlateListFragment

class PlateBackgroundBinder(
    private val fragment: PlateListFragment
) : (Resource<DiscoverColumnBgInfo>) -> Unit {
    override fun invoke(res: Resource<DiscoverColumnBgInfo>) {
        // Any other code leaves both pendingQuery and pageTitle unchanged.
        if (res.code == 1) {
            val bgImage = res.data!!.bgImage

            fragment.pendingQuery = bgImage
            // The page may already be shown, with onResume/onHiddenChanged run before this answer.
            if (!fragment.isHidden) (fragment.requireParentFragment() as DiscoverFragment).viewModel.pageTitle.value = bgImage
        }
    }
}
