/*
 * Switches the sort arrow to the put-away icon, then shows the fragment's sort popup as a
 * drop-down anchored to that arrow.
 */
package app.ui.radio

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.radio.RadioFragment

class ShowSortPopupAction(private val fragment: RadioFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivSortArrow.setImageResource(R.drawable.icon_radio_putaway)
        fragment.sortPopupWindow.showAsDropDown(fragment.binding.ivSortArrow)
    }
}
