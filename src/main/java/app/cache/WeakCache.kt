/*
 * Process-wide map from string keys to weakly held objects, with one lazily created instance
 * reachable through instance or WeakCacheHolder. A get returns null once the object has been
 * collected or the key is absent.
 */
package app.cache

import java.lang.ref.WeakReference
import java.util.HashMap

class WeakCache {

    companion object {
        val lazyInstance: Lazy<WeakCache> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeakCache()
        }

        @JvmStatic
        val instance: WeakCache
            get() = lazyInstance.value
    }

    object WeakCacheHolder {
        fun getInstance(): WeakCache {
            return lazyInstance.value
        }
    }

    /**
     * Null is a valid key, and a put under an existing key replaces the earlier reference.
     */
    private val cache = HashMap<String?, WeakReference<Any>>()

    operator fun get(id: String?): Any? {
        return cache[id]?.get()
    }

    fun put(data: Any, id: String?) {
        val weakReference = WeakReference(data)
        cache[id] = weakReference
    }
}
