/*
 * Result observer that does nothing with any Resource it gets.
 */
package batch

import com.dratabex.popmusic.net.Resource

object IgnoreResultAction : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
    }
}
