package app.listener

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SongListItemBinding2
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
        // Each action runs its callback, then dismisses; an unset callback is skipped and the
        // dialog still closes.
        binding.tvSet.setOnClickListener {
            onSetPlaylist?.invoke()
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            onDelete?.invoke()
            dismiss()
        }
        binding.tvAddToQueue.setOnClickListener {
            onAddToQueue?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
