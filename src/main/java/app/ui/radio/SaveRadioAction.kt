/*
 * Callback for the result of a favorite request made from the radio fragment. It updates the
 * station and the fragment's view only when the request succeeds.
 */
package app.ui.radio

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.radio.RadioFragment
import app.util.showToast

class SaveRadioAction(
    private val info: RadioStationInfo,
    private val fragment: RadioFragment
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Only code 1 sets the flag, rebinds the current station and shows a toast. Any other code
        // changes nothing.
        if (resource.code == 1) {
            info.isFavorited = 1
            fragment.binding.setRadioStationInfo(fragment.currentStation)
            showToast(fragment.getString(R.string.toast_radio_saved))
        }
    }
}
