package com.dratabex.popmusic.logic.bean

/**
 * 精选内容项数据模型
 */
data class JingXuanModelInfo(
    val columnId: Int, // (专题)类型ID（plate为album时传）
    val key: String?,
    val orderNo: Int, // 精选内容显示列表的位置
    val plateId: Int, //  精选内容ID
    var style2: Int,  // 版式
    val position: String?, //  plate
    val plateName: String?, // 名字
    val subTitle: String?, // 子标题
    var songlistId: Int?
)
