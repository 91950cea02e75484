/*
 * Holds one song's lyrics as a single nullable LRC-format string.
 */
package com.dratabex.popmusic.logic.bean

data class LyricsInfo(
    var lyrics: String?, // 歌词，lrc字符串格式
)
