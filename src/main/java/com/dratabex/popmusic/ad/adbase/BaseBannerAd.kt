/*
 * Abstract banner ad that keeps a Context; subclasses load the ad into a given FrameLayout and
 * release it in destroy.
 */
package com.dratabex.popmusic.ad.adbase

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.Keep

abstract class BaseBannerAd @Keep constructor(mContext: Context) {

    var context: Context = mContext

    abstract fun destroy()

    abstract fun loadAd(layout: FrameLayout)
}
