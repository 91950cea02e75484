// Stand-in for ExoPlayer's VideoSize (not served), as app.discover.callbacks.ActionListener reads it.
package video

class VideoDimensions(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotationDegrees: Int,
    @JvmField val pixelRatio: Float
)
