/*
 * Groups discover-page plates under one column id and name.
 */
package com.dratabex.popmusic.logic.bean

/**
 *         "columnId": 29,  int   栏目id
"columnName": "编辑推荐",栏目名称
 */
data class DiscoverColumnInfo(val columnId:Int,val columnName:String,val plates: List<Plate>) {
    /**
     * The elements of songlists are untyped, so callers must cast them.
     */
    data class Plate(val plateId:Int,val plateName:String,val songlists:List<Any>)
}
