package app.listener

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SongListItemBinding2
import app.ui.click.ClickDispatcher
import app.ui.listener.ViewActionListener
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

/**
 * Menu dialog for a single playlist.
 */
class PlaylistMenuDialog(activity: PlayListDetailActivity) :
    ExpandedBottomSheetDialog(activity) {

    companion object {
        const val DEFAULT_MENU_ITEM = 0
    }

    /**
     * Inflated with no parent so the root can go to setContentView in onCreate; the binding exists
     * from construction, before the dialog is shown.
     */
    val binding: SongListItemBinding2 = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_playlist_menu, /* parent = */ null, /* attachToParent = */ false,
    )

    var onSetPlaylist: (() -> Unit)? = null
    var onAddToQueue: (() -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // An unset callback is skipped. Set and add-to-queue run only once logged in and leave the
        // sheet open; delete runs its callback and dismisses, cancel only dismisses.
        binding.tvSet.setOnClickListener(ViewActionListener(4, this))
        binding.tvDelete.setOnClickListener(SheetDismissClickListener(this, 0))
        binding.tvAddToQueue.setOnClickListener(ClickDispatcher(7, this))
        binding.tvCancel.setOnClickListener(SheetDismissClickListener(this, 1))
    }
}
