package com.dratabex.popmusic.logic.bean

/**
 *     "comment": {
"commentId": 18437,//评论ID
"localTime": "..."  //评论时间
"nickname": "...",    String     用户昵称
"avatar": "https://....png"    String   用户头像
"content": "...",    String      评论内容
},
 */
data class CommentInfo(val commentId:Int,val localTime:String?,val nickname:String?,val avatar:String?,val content:String?)
