/*
 * Holds a per-instance executor slot, plus a lock and thread pool shared by all instances through
 * the companion object.
 */
package app.task2

import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class TaskExecutor<T>(source: BaseBinderAdapter.a_2?) {
    private var executor : Executor? = null
    companion object {
        private val lock = Any()
        private var threadPool: ExecutorService? = null
    }
}
