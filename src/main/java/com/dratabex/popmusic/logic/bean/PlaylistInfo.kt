package com.dratabex.popmusic.logic.bean

import java.io.Serializable

/**
 * 推荐歌单
 */
data class PlaylistInfo(
    var intro: String?, // 类型简介
    val songNum: Int, // 歌曲数
    val thumbnail: String?, // 封面地址
    val time: String?, // 歌单更新时间
    var title: String?, // 歌单名
    var songlistId: Int, // 歌单ID
) : Serializable
