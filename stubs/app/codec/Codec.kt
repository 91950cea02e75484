// Stand-ins for ExoPlayer's MediaCodecInfo/MediaCodecUtil as app.dispatch3.CallbackDispatcher
// names them: a codec that says whether it supports a format, and the score function over codecs.
package app.codec

import app.callback.MediaFormat

interface CodecDetails {
    fun supports(format: MediaFormat): Boolean
}

interface CodecSelector {
    fun interface ScoreFunction {
        fun evaluate(t: Any?): Int
    }

    class QueryException(message: String?) : Exception(message)

    companion object {
        val NAME_PATTERN = Regex("^\\D?(\\d+)$")
    }
}
