/*
 * Self-repeating task: it shows the switcher's next child, then re-posts itself after
 * intervalMillis.
 */
package com.dratabex.popmusic.ui.custom

class CoverSwitchRunnable(private val switcher: RadioCoverViewSwitcher) : Runnable {

    override fun run() {
        switcher.showNext()
        switcher.switchHandler.postDelayed(this, switcher.intervalMillis)
    }
}
