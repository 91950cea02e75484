/*
 * A reflective factory that looks up a public constructor taking only a Context and calls it.
 */
package banner

import android.content.Context
import com.dratabex.popmusic.ad.adbase.BaseBannerAd
import kotlin.reflect.KClass

/**
 * Makes a banner of the configured class through its (Context) constructor; null when the class
 * has none.
 */
fun KClass<out BaseBannerAd>.createBannerAd(context: Context): BaseBannerAd? =
    try {
        java.getConstructor(Context::class.java).newInstance(context)
    } catch (e: NoSuchMethodException) {
        // Only a missing constructor is caught; an exception thrown by the constructor itself
        // still propagates.
        null
    }
