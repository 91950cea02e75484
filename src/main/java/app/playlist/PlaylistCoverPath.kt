package app.playlist

import com.dratabex.popmusic.MusicApp
import java.io.File

internal object PlaylistCoverPath {
    /**
     * Resolved on first access to the object, so MusicApp.context must already be set.
     */
    val coverTempPath: String = "${MusicApp.context.cacheDir.absolutePath}${File.separator}PlaylistCoverTemp"
}
