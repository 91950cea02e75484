// Stand-in for ExoPlayer's DecoderCounters (not served), passed on by app.discover.callbacks.ActionListener.
package decoder

class DecoderStats {
    @JvmField var decoderInitCount = 0
}
