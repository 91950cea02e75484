package listener

import android.content.Context
import android.widget.FrameLayout

/**
 * The surface the YouTube engine shows its video in. The engine here decodes no video, so the view
 * stays empty.
 */
class YtbView(context: Context) : FrameLayout(context)
