/*
 * No-argument callback that shows the fragment's existing radioListDialog instance.
 */
package app.ui.radio

import com.dratabex.popmusic.ui.radio.RadioFragment

class ShowDialogAction(private val fragment: RadioFragment) : () -> Unit {
    override fun invoke() {
        fragment.radioListDialog.show()
    }
}
