/*
 * A property over RxJava's process-wide plugin hook; reading or writing it goes straight to
 * RxJavaPlugins.
 */
package extractor

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * RxJava's global error handler: it gets the errors no subscriber can take any more, such as a
 * search that fails after its screen disposed it.
 */
object ExtractorHolder {
    /**
     * Setting null removes the handler and restores RxJava's default handling.
     */
    var handler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
