/*
 * A single entry point that builds the song menu dialog and shows it.
 */
package com.dratabex.popmusic.ui.list

import androidx.fragment.app.FragmentActivity
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment

/** Opens the song action sheet for a row's "more" button. */
object SongCtxMenuManager {
    fun songItemOptionBtnClick(activity: FragmentActivity, song: SongInfo) {
        // The sheet uses the song's own scope; the tag names this fragment in the activity's
        // fragment manager.
        SongMenuDialogFragment.SongMenuFactory.newInstance(song, song.scope, false)
            .show(activity.supportFragmentManager, "SongMenuDialogFragment")
    }
}
