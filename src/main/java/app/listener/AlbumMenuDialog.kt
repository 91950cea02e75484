package app.listener

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AlbumItemBinding2
import app.ui.click.ClickDispatcher
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

/**
 * Menu dialog for a single album.
 */
class AlbumMenuDialog(activity: PlayListDetailActivity) :
    ExpandedBottomSheetDialog(activity) {

    companion object {
        const val DEFAULT_MENU_ITEM = 0
    }

    /**
     * Inflated with no parent, since the root is only attached by setContentView in onCreate.
     */
    val binding: AlbumItemBinding2 = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_album_menu, null, false,
    )

    var onSetAlbum: (() -> Unit)? = null
    var onAddToQueue: (() -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Callbacks are optional: a null one is skipped. Set runs only once logged in and leaves
        // the sheet open, so the favourite state it rebinds stays in view.
        binding.tvSet.setOnClickListener(ClickDispatcher(3, this))
        binding.tvDelete.setOnClickListener(DialogDismissClickListener(this, 0))
        binding.tvAddToQueue.setOnClickListener {
            onAddToQueue?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener(DialogDismissClickListener(this, 1))
    }
}
