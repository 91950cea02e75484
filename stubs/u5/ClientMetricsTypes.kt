// Stand-ins for datatransport's client-health metrics under the obfuscated names that the library
// lambdas of app.ui.radio.CallbackDispatcher use: a dropped-event count with its reason
// (LogEventDropped), per-source metrics, the time window, storage and global metrics, and the
// ClientMetrics value with its builder.
package u5

class c_2(val count: Long, val reason: a_2) {
    enum class a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}

class d(val logSource: String, val events: List<c_2>) {
    companion object {
        @JvmField
        val c = 0
    }
}

class f_2(val startMs: Long, val endMs: Long)

class e_2(val currentCacheSizeBytes: Long, val maxCacheSizeBytes: Long)

class b_2(val storageMetrics: e_2)

class a_2(val window: f_2?, val logSourceMetrics: List<d>, val globalMetrics: b_2?, val appNamespace: String?) {
    class a_3 {
        @JvmField
        var a: f_2? = null

        @JvmField
        val b = ArrayList<d>()

        @JvmField
        var c: b_2? = null

        @JvmField
        var d: String? = null
    }
}
