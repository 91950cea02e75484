// Stand-ins for Crashlytics' breadcrumb receiver and blocking event logger under the obfuscated
// names app.dispatch.CallbackDispatcher's library lambda uses.
package eb

import java.util.concurrent.TimeUnit

class d {
    val handlers = ArrayList<fb.a_2>()

    fun d(handler: fb.a_2) {
        handlers.add(handler)
    }
}

class c_2(val logger: u1.a_2, val unit: TimeUnit)
