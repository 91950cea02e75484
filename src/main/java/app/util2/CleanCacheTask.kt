/*
 * Clears image and file caches in a coroutine, then moves to the main thread to finish.
 * CleanCacheTask empties Glide's disk cache and the contents of the internal and external cache
 * directories. It then launches CleanCacheCallbackTask on Dispatchers.Main, which clears Glide's
 * memory cache and runs the caller's callback.
 */
package app.util2

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanCacheTask(
    private val context: Context,
    private val scope: LifecycleCoroutineScope,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val glide = Glide.get(context)
        // Glide requires clearDiskCache to run off the main thread, so this task has to be
        // launched on a background dispatcher.
        glide.clearDiskCache()
        // 只清空子目录中的内容，保留目录本身
        context.cacheDir?.listFiles()?.forEach {
            if (it.isDirectory) {
                it.listFiles()?.forEach { file ->
                    file.deleteRecursively()
                }
            } else {
                it.delete()
            }
        }
        context.externalCacheDir?.listFiles()?.forEach {
            if (it.isDirectory) {
                it.listFiles()?.forEach { file ->
                    file.deleteRecursively()
                }
            } else {
                it.delete()
            }
        }
        // The memory clear and the callback are posted to Main because Glide's clearMemory must
        // run on the main thread. If the lifecycle scope is already cancelled, neither of them
        // runs.
        scope.launch(
            Dispatchers.Main,
            block = CleanCacheCallbackTask(
                context,
                callback
            )
        )
    }

    companion object {
        class CleanCacheCallbackTask(
            val context: Context,
            val callback: () -> Unit
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(coroutineScope: CoroutineScope) {
                Glide.get(context).clearMemory()
                callback()
            }
        }
    }
}
