/*
 * Settings screen. initData sets the title and gives the back button and five option rows
 * listeners from three listener classes, each built with the activity and an index of 0 or 1.
 * updateCacheSize adds the sizes of the internal and external cache folders and shows the total as
 * a formatted size. onResume calls it, so the figure is recomputed every time the screen comes
 * back. CacheCleanCallback is a no-argument function object that refreshes the figure and then
 * shows a toast.
 */
package com.dratabex.popmusic.ui.setting

import android.text.format.Formatter
import android.view.ViewGroup
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import databinding.ActivitySettingBinding
import settinglistener.SettingActionListener
import settinglistener.SettingOptionListener
import settinglistener.SettingToggleListener
import app.util.showToast
import app.api.ApiFactory

class SettingActivity : BaseActivity<ActivitySettingBinding>() {



    /**
     * Sums both folders from ApiFactory.getFolderSize, then Formatter turns the byte total into a
     * short readable size for the current locale.
     */
    fun updateCacheSize() {
        val cacheSize = ApiFactory.getFolderSize(this.cacheDir)
        this.getBinding().tvCacheSize.text =
            Formatter.formatFileSize(this, ApiFactory.getFolderSize(this.externalCacheDir) + cacheSize)
    }

    override fun onResume() {
        // super runs first, then the size is recomputed, so returning from another screen shows
        // the current total.
        super.onResume()
        this.updateCacheSize()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getContentContainer(): ViewGroup? {
        return this.getBinding().container
    }

    override fun initView() {
    }

    override fun initData() {
        this.getBinding().includeTitle.titleText.text = this.getString(R.string.setting)
        // Each listener class is used on two views, told apart only by the index, 0 or 1.
        this.getBinding().includeTitle.backButton.setOnClickListener(SettingOptionListener(this,0))
        this.getBinding().llFeedback.setOnClickListener(SettingToggleListener(this,0))
        this.getBinding().llClearCache.setOnClickListener(SettingActionListener(this,0))
        this.getBinding().llRate.setOnClickListener(SettingOptionListener(this,1))
        this.getBinding().llUpdate.setOnClickListener(SettingToggleListener(this,1))
        this.getBinding().llAbout.setOnClickListener(SettingActionListener(this,1))
    }

    /**
     * Refreshes the shown cache size and tells the user that the cache was cleaned.
     */
    class CacheCleanCallback(private val activity: SettingActivity) : () -> Unit {
        /**
         * The size is read from disk again rather than set to zero, so any files that remain after
         * cleaning still count.
         */
        override fun invoke() {
            activity.updateCacheSize()
            showToast(activity.getString(R.string.toast_cache_clean))
        }
    }
}
