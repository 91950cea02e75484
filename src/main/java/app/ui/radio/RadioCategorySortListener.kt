package app.ui.radio

import app.ui.sort.SortListener
import com.dratabex.popmusic.ui.radio.RadioCategorySortPopupWindow

class RadioCategorySortListener(private val window: RadioCategorySortPopupWindow) : SortListener {

    var selectedSort = 0

    /**
     * Only this setter updates the stored sort. onSortChanged compares against it but never writes
     * it.
     */
    override fun setSortValue(sortValue: Int) {
        this.selectedSort = sortValue
    }

    override fun onSortChanged(sortValue: Int) {
        if (this.selectedSort != sortValue) {
            // The reload is posted to the view's queue rather than run inside the sort callback.
            window.binding.recyclerView.post { window.viewModel.getRadioCategory(true) }
        }
    }

    override fun onDismissed() {}

}
