package com.dratabex.popmusic.logic.bean.localdb

import org.litepal.crud.LitePalSupport

/**
 * @Description 本地缓存
 */

data class CacheDB(
    val id: Long,
    val cacheKey: String, // 缓存标识
    val cacheValue: String, // 数据
    val cacheTime: Long, // 缓存时间
    val cacheVersionCode: Int // 版本
) : LitePalSupport()
