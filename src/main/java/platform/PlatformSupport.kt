/*
 * Chooses te.b_2 only when the Android SDK level is known and below 24, and ue.a_2 in every other
 * case, including off Android.
 */
package platform

internal open class PlatformSupport : me.a_2() {
    final override fun b(): te.c_2 {
        val sdk = BuildVersion.SDK_INT
        return if (sdk != null && sdk < 24) te.b_2() else ue.a_2()
    }

    object BuildVersion {
        /**
         * The value is read by reflection, and a failure or a non-positive value gives null.
         */
        val SDK_INT: Int? = run<Int?> {
            runCatching {
                val k = Class.forName("android.os.Build\$VERSION")
                val f = k.getField("SDK_INT")
                (f.get(null) as? Int)
            }.getOrNull()
        }
            .takeIf { it != null && it > 0 }
    }
}
