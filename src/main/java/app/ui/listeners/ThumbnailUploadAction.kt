/*
 * Wraps the given cover file as a multipart part named "thumbnail", enqueues the upload for the
 * activity's songlistId, and observes the result with PlaylistEditSuccessHandler.
 */
package app.ui.listeners

import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity
import app.api.ApiFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ThumbnailUploadAction constructor(
    private val activity: UserPlaylistEditActivity
) : Function1<File, Unit> {

    override operator fun invoke(uploadFile: File) {
        val media = "multipart/form-data".toMediaType()
        val body = uploadFile.asRequestBody(media)
        val part = MultipartBody.Part.createFormData("thumbnail", uploadFile.name, body)
        activity.netViewModel.enqueue(
            ApiFactory.getApiService().uploadSongListThumbnail(
                hashMapOf("selfSonglistId" to activity.songlistId!!),
                part
            )
        ).observe(activity, PlaylistEditSuccessHandler(activity))
    }
}
