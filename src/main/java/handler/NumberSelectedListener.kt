/*
 * Copies the wheel's current number into the activity each time the selection changes.
 */
package handler

import com.dratabex.popmusic.ui.radio.RadioCountdownActivity
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener

/**
 * The sleep-timer wheel's listener (kind 2): the number the wheel stands on is the countdown's
 * length in minutes.
 */
class NumberSelectedListener(
    private val activity: RadioCountdownActivity,
    kind: Int,
    adapter: RadioCountdownActivity.TimeAdapter
) : OnNumberSelectedListener {
    override fun onNumberSelected(position: Int, item: Number) {
        // Decimals are truncated, so 15.9 becomes 15.
        activity.defaultCountdownMinutes = item.toInt()
    }
}
