// Stand-ins for Crashlytics types that app.dispatch.CallbackDispatcher's library lambdas name in
// its own package: the session reporting coordinator, a sent report and the common executor.
package app.dispatch

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class l0_2

class b0_2(private val file: File) {
    fun b(): File = file
    fun c(): String = file.name
}

object n0_2 {
    @JvmField
    val a: ExecutorService = Executors.newCachedThreadPool()
}
