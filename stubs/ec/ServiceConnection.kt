// Stand-ins for FCM's WithinAppServiceConnection bind request and its flag under the obfuscated
// names app.dispatch.CallbackDispatcher's library lambda uses.
package ec

class j0_2 {
    class a_2 {
        @JvmField
        val b = n9.j_2()
    }
}

object i0_2 {
    @JvmField
    var b = 0
}
