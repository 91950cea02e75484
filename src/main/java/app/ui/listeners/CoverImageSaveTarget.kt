/*
 * A Glide target that writes the loaded drawable as a JPEG into the playlist cover temp directory
 * under targetName, then hands the file to onSuccess. A failed load calls onFailure, and so does
 * any exception thrown while writing.
 */
package app.ui.listeners

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.playlist.PlaylistCoverPath
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class CoverImageSaveTarget constructor(
    private val targetName: String,
    private val onSuccess: (File) -> Unit,
    private val onFailure: () -> Unit
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            val cacheDir = File(PlaylistCoverPath.coverTempPath)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val targetFile = File(cacheDir, targetName)
            if (!targetFile.exists()) {
                targetFile.createNewFile()
            }
            // Only a BitmapDrawable works here; any other drawable type throws, and the catch
            // below turns that into onFailure.
            val bitmap = (resource as BitmapDrawable).bitmap
            val fos = FileOutputStream(targetFile)
            // 100 is the top JPEG quality, and FileOutputStream truncates an existing file, so an
            // older cover with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            onSuccess(targetFile)
        } catch (e: Exception) {
            onFailure()
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailure()
    }

    /**
     * Nothing from the drawable is kept after saving, so there is nothing to release when the load
     * is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
