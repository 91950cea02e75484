/*
 * Singleton error handler that accepts any Throwable and discards it.
 */
package app.lambda

object ThrowableIgnoringLambda : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // 忽略错误
    }
}
