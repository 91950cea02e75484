/*
 * Stores the loaded categories on the fragment first, then refreshes its category tabs and sort
 * list from the same list.
 */
package app.ui.radio

import com.dratabex.popmusic.logic.bean.RadioCategoryInfo
import com.dratabex.popmusic.ui.radio.RadioFragment

class RadioCategoriesLoadedAction(private val fragment: RadioFragment) : (List<RadioCategoryInfo>) -> Unit {
    override fun invoke(categories: List<RadioCategoryInfo>) {
        fragment.categoryList = categories
        fragment.updateCategoryTabs(categories)
        fragment.updateCategorySorts(categories)
    }
}
