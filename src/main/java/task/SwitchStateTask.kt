/*
 * A Runnable that gives one alarm row's switch a RadioClockSwitchListener holding the switch, the
 * row's holder, the alarm and the adapter.
 */
package task

import androidx.appcompat.widget.SwitchCompat
import app.ui.radio.RadioClockSwitchListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.radio.RadioClockListActivity

/**
 * Posted by a RadioClockListActivity row bind (kind 2): once the row is drawn, its on/off switch
 * gets the RadioClockSwitchListener that stores the alarm's new state.
 */
class SwitchStateTask(
    private val switchView: SwitchCompat,
    private val item: RadioClockDB,
    private val adapter: RadioClockListActivity.ItemAdapter,
    private val holder: BaseViewHolder,
    kind: Int
) : Runnable {
    override fun run() {
        // A switch keeps a single checked-change listener, so this replaces any listener a
        // recycled row's switch still had.
        switchView.setOnCheckedChangeListener(RadioClockSwitchListener(switchView, holder, item, adapter))
    }
}
