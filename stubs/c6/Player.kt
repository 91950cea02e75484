// Stand-ins for ExoPlayer's player implementation and media metadata under the obfuscated names
// app.dispatch.CallbackDispatcher's library lambdas use.
package c6

class x_2 {
    @JvmField
    var z: Any? = null

    companion object {
        @JvmField
        var F = 0
    }
}

class i0_2
