/*
 * Sets the sort arrow back to the unfold icon, replacing the icon that ShowSortPopupAction sets.
 */
package app.ui.radio

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.radio.RadioFragment

class ResetArrowIconAction(private val fragment: RadioFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivSortArrow.setImageResource(R.drawable.icon_radio_unfold)
    }
}
