package com.dratabex.popmusic.logic.bean.localdb

import org.litepal.crud.LitePalSupport

/**
 * @Description 新歌单记录
 */

data class NewPlaylistRecordDB(
    val id: Long,
    val playlistId: Int,  // 歌单ID
    var lastModified: Long // 记录的更新时间戳
) : LitePalSupport()
