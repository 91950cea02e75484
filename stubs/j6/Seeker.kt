// Stand-ins for ExoPlayer's BinarySearchSeeker timestamp converter and the FLAC seek map under the
// obfuscated names app.dispatch.CallbackDispatcher's library lambda uses.
package j6

class a_2 {
    interface d {
        fun b(timeUs: Long): Long
    }
}

class p_2(@JvmField val e: Long, @JvmField val j: Long)
