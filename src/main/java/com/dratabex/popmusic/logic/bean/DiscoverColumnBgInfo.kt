package com.dratabex.popmusic.logic.bean

/**
 * "bgImage": String   发现页背景图片
 */
data class DiscoverColumnBgInfo(val bgImage:String?)
