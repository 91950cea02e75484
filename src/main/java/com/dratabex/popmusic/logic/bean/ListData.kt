package com.dratabex.popmusic.logic.bean

/**
 * 数据集合
 */
data class ListData<T>(
    val total: Int, // 总条数
    val pages: Int, // 页数
    val list: List<T>?, // 歌单列表
)
