package com.dratabex.popmusic.logic.bean.localdb

import org.litepal.crud.LitePalSupport

/**
 * @Description 搜索历史
 */

data class SearchHistoryDB(
    val id: Long,
    val search_keyword: String,
    var search_time: Long,
    val userUid: String
) : LitePalSupport()
