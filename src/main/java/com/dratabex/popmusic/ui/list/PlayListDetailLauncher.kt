/*
 * Opens PlayListDetailActivity when called as a no-argument function, passing the column id, song
 * list id and background color as extras.
 */
package com.dratabex.popmusic.ui.list

import android.content.Intent
import androidx.fragment.app.FragmentActivity

class PlayListDetailLauncher(
    private val activity: FragmentActivity,
    private val columnId: Int?,
    private val songListId: Int,
    private val bgColor: String?
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(activity, PlayListDetailActivity::class.java).run {
                putExtra("columnId", columnId)
                putExtra("songListId", songListId)
                putExtra("bgColor", bgColor)
            }
        )
    }
}
