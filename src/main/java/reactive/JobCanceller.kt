/*
 * Disposes the given RxJava subscription, which ends delivery of its further results.
 */
package reactive

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Stops a running background job (an RxJava subscription).
 */
object JobCanceller {
    fun cancel(job: Disposable) {
        job.dispose()
    }
}
