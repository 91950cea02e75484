/*
 * Reflects one countdown timer's events onto a single row of the countdown list. Start and each
 * tick show the timing icon, and a tick also writes the remaining time. Pause shows the timeout
 * icon. Finish and cancel restore the turn-on icon and rebind every row through the adapter.
 */
package com.dratabex.popmusic.ui.radio

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.service.RadioCountDownService
import app.util2.TimeUtils

internal class CountDownItemListener(val holder: BaseViewHolder, val adapter: RadioCountdownListActivity.ItemAdapter) :
    RadioCountDownService.CountDownListener {
    override fun onTick2(leftTimeInMillis: Long) {
        holder.setImageResource(R.id.iv_status, R.drawable.icon_clock_list_timing)
        holder.setText(R.id.tv_time, TimeUtils.formatMillis(leftTimeInMillis))
    }

    override fun onFinish2() {
        holder.setImageResource(R.id.iv_status, R.drawable.icon_turn_on)
        // The row still shows its last tick text, so a full rebind lets the adapter redraw each
        // row from its own data.
        adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        holder.setImageResource(R.id.iv_status, R.drawable.icon_clock_list_timing)
    }

    override fun onPause() {
        holder.setImageResource(R.id.iv_status, R.drawable.icon_clock_list_timeout)
    }

    override fun onCancel() {
        holder.setImageResource(R.id.iv_status, R.drawable.icon_turn_on)
        adapter.notifyDataSetChanged()
    }
}
