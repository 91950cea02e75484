package app.playlist

import com.dratabex.popmusic.MusicApp
import java.io.File

internal object PlaylistCoverPath {
    /**
     * Resolved on first access to the object, so MusicApp.sAppContext must already be set.
     */
    val coverTempPath: String = "${MusicApp.sAppContext.cacheDir.absolutePath}${File.separator}PlaylistCoverTemp"
}
