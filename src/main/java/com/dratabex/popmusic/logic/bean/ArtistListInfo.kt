package com.dratabex.popmusic.logic.bean

/**
 *         "artistId": 135,   int    歌手ID
"avatar": "http://....png",    String    歌手图片
"isSubscribed":0,    Int       是否订阅（本人）
"letter":"J",     String   字母索引
"name":"...",    String    歌手
"subscribeNum":1,    Int     订阅量
"type":1,    Int      歌手类型
"xletter":"J"    String      歌手名首字母索引
 */
data class ArtistListInfo(val artistId:Int,val avatar:String?,var isSubscribed:Int,var letter:String?,val name:String?,
val subscribeNum:Int,val type:Int,var xletter:String?,var isHot:Int?,var isZhaohe:Int?,var region:String?)
