/*
 * Describes a radio station and fits it to the player's MusicItem and the BatchItem contract. Both
 * the string data id and the delete id come from stationId, while dataId only sets sort order.
 */
package com.dratabex.popmusic.logic.bean

import app.player.MusicItem
import batch.BatchItem
import java.io.Serializable

/**
 * 电台数据
 */
data class RadioStationInfo(
    // JVM getter renamed so it does not clash with getDataId(): String
    @get:JvmName("getDataIdInt")
    val dataId: Int, // 歌单内排序号
    val stationId: Int,
    val thumbnail: String?, // 封面
    val playAddress: String?, // 地址
    val icon: String?,
    val countryIcon: String?,
    var isFavorited: Int,
    val stationName: String?, // 电台名称
    val language: String?,
    val countryName: String?,
    val tags: String?,
) : MusicItem(), Serializable, BatchItem {
    override fun getDataId(): String {
        return stationId.toString()
    }

    override fun getDeleteId(): Int {
        return stationId
    }

    override fun getPlayUrl(): String {
        // A station with no address yields an empty string, since this override must return a
        // non-null String.
        return playAddress ?: ""
    }

    override fun getMusicCover(): String? {
        return thumbnail
    }

    override fun getMusicTitle(): String? {
        return stationName
    }

    /**
     * Sorting uses dataId, the position within the list, not stationId.
     */
    override fun getSortId(): Int {
        return dataId
    }

    override fun getMusicScope(): Int {
        return 0
    }

    override fun getMusicType(): Int {
        return 0
    }
}
