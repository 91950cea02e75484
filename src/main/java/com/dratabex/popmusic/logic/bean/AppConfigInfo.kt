/*
 * Configuration model grouping an ad channel, app download info, a notice and a key string, where
 * every field is nullable and callers must check each.
 */
package com.dratabex.popmusic.logic.bean

data class AppConfigInfo(
    val adInfo: AdInfo?,
    val appInfo: AppInfo?,
    val notice: Notice?,
    val youtubeKey: String?,
) {
    data class AdInfo(
        val channel: String?,
    )

    data class AppInfo(
        val downloadUrl: String?,
        val intro: String?,
        val version: String?,
    )

    data class Notice(
        val desc: String?,
        val `package`: String?,
        val title: String?,
        val isFocre: Int?,
        var lastVersion: String?
    )
}
