/*
 * Declares a loader interface whose implementation is found at runtime with
 * java.util.ServiceLoader and is cached in a lazily initialized companion value.
 */
package builtins

import ff.b0_2
import ff.f0_2
import hf.a_2
import hf.b_2
import hf.c_2
import java.util.ServiceLoader
import tg.l

interface BuiltInsLoader {
    fun a(
        storageManager: l,
        module: b0_2,
        classDescriptorFactories: Iterable<b_2>,
        platformDependentDeclarationFilter: c_2,
        additionalClassPartsProvider: a_2,
        isFallback: Boolean
    ): f0_2

    companion object {
        /**
         * PUBLICATION mode may run the lookup on several threads at once, but every caller gets
         * the first value that is stored.
         */
        val b: Lazy<BuiltInsLoader> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            val implementations = ServiceLoader.load(
                BuiltInsLoader::class.java,
                BuiltInsLoader::class.java.getClassLoader()
            )
            // Only the first registered provider is used; when none is registered, accessing the
            // value throws IllegalStateException.
            implementations.firstOrNull() ?: run {
                throw IllegalStateException(
                    "No BuiltInsLoader implementation was found. Please ensure that " +
                            "the META-INF/services/ is not stripped from your application and that " +
                            "the Java virtual machine is not running under a security manager"
                )
            }
        }
    }
}
