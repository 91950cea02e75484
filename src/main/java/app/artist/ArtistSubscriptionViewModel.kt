/*
 * Wraps an artist's subscribe and unsubscribe requests, plus a confirmation dialog shown before
 * unsubscribing. Each request goes through ApiViewModel and returns LiveData, which is observed
 * with the caller's lifecycle owner. On code 1 the passed ArtistListInfo is updated in place and
 * then onSuccess runs; any other code sends the response message to failed. confirmUnsubscribe
 * sends no request itself and only runs onConfirm when the positive button is pressed.
 */
package app.artist

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.api.ApiViewModel
import app.listener.ConfirmDialog
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistListInfo

class ArtistSubscriptionViewModel: ViewModel() {
        fun subscribeArtist(
            viewModel: ApiViewModel,
            lifecycleOwner: LifecycleOwner,
            artistListInfo: ArtistListInfo,
            onSuccess: () -> Unit,
            failed: (String) -> Unit
        ) {
            // Each call adds a new observer bound to lifecycleOwner, so the callbacks stop once
            // that owner is destroyed.
            viewModel.subscribeArtist(artistListInfo.artistId).observe(lifecycleOwner) {
                if (it.code == 1) {
                    // The flag changes before onSuccess, so a callback that redraws the item
                    // already sees it as subscribed.
                    artistListInfo.isSubscribed = 1
                    onSuccess()
                } else {
                    failed(it.msg)
                }
            }
        }

        fun unsubscribeArtist(
            viewModel: ApiViewModel,
            lifecycleOwner: LifecycleOwner,
            artistListInfo: ArtistListInfo,
            onSuccess: () -> Unit,
            failed: (String) -> Unit
        ) {
            viewModel.unsubscribeArtist("" + artistListInfo.artistId).observe(lifecycleOwner) {
                if (it.code == 1) {
                    artistListInfo.isSubscribed = 0
                    onSuccess()
                } else {
                    failed(it.msg)
                }
            }
        }


        fun confirmUnsubscribe(context: Context, info: ArtistListInfo, onConfirm:()->Unit) {
            val builder = ConfirmDialog.ConfirmDialogBuilder(context).run {
                // The artist's name is substituted into the resource's format placeholder.
                setMessage(
                    String.format(
                        context.getString(R.string.dialog_cancel_subscribe_artist), info.name
                    )
                )
                setPositiveText(context.getString(R.string.dialog_ok))
                setNegativeText(context.getString(R.string.dialog_cancel))
                setOnNegative {
                    it.dismiss()
                }
                // onConfirm runs before the dialog closes, while the negative button only closes
                // it.
                setOnPositive {
                    onConfirm()
                    it.dismiss()
                }
                this
            }
            builder.build().show()
        }
}
