/*
 * Asks AppOpenAdManager to show the "app_back_open_ad" slot on each ON_START event, but only when
 * the top activity is a BaseActivity and not SplashActivity. Every other lifecycle event is
 * ignored. It does nothing until it is registered as an observer on a lifecycle.
 */
package com.dratabex.popmusic.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.dratabex.popmusic.ui.base.BaseActivity
import com.dratabex.popmusic.ui.splash.SplashActivity
import ads.AppOpenAdManager

class AdConfigInitObserver : LifecycleEventObserver {
    // Shows the app-open ad when the app comes back to the foreground, except on the splash screen
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The check uses whatever ActivityUtils reports as the top activity at this
                // moment, not the source owner, so the result depends on which screen is current.
                val activity = ActivityUtils.getTopActivity()
                if(activity !=null && activity is BaseActivity<*> && activity !is SplashActivity){
                    AppOpenAdManager.instance.showAd("app_back_open_ad",null)
                }

            }
            else->{}
        }
    }
}
