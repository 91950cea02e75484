package com.dratabex.popmusic.logic.bean

/**
 * 电台分类
 */
data class RadioCategoryInfo(
    val bgColor: String?, // 分类背景色
    val categoryName: String?, // 分类名称
    val thumbnail: String?, // 分类封面
    val categoryId: Int?,
)
