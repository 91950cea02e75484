/*
 * @JvmField exposes the value as a static field, so Java callers read SearchHelper.INIT_FLAG
 * directly.
 */
package app.extractor

/**
 * Read by the load-more callback before it builds a [SearchPageCallable].
 */
object SearchHelper {
    @JvmField
    val INIT_FLAG = 0
}
