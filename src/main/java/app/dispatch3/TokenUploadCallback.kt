/*
 * A single shared instance that accepts any Resource and returns Unit without reading it.
 */
package app.dispatch3

import com.dratabex.popmusic.net.Resource

/**
 * Result of the FCM token upload. The upload is fire-and-forget, so nothing is shown either way.
 */
object TokenUploadCallback : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
    }
}
