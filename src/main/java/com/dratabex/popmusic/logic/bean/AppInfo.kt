/*
 * Describes an app entry by its icon, name, package name and activity name, all non-null.
 */
package com.dratabex.popmusic.logic.bean

import android.graphics.drawable.Drawable

data class AppInfo(val icon: Drawable, val appName: String, val packageName: String, val activityName: String)
