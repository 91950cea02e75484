/*
 * Callback for the result of a favorite request made from the play activity. On code 1 it sets the
 * favorite flag and rebinds the activity's current station, with no toast.
 */
package app.ui.radio

import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.radio.RadioPlayActivity

class SaveRadioPlayAction(
    private val info: RadioStationInfo,
    private val activity: RadioPlayActivity
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.code == 1) {
            info.isFavorited = 1
            activity.binding.setStation(activity.currentStation)
        }
    }
}
