/*
 * Describes a song list usable in item lists and batch operations; deletion keys on songlistId and
 * sorting on dataId.
 */
package com.dratabex.popmusic.logic.bean

import batch.BatchItem
import items.ItemTypeProvider
import java.io.Serializable

data class SongListInfo(
        val dataId: Int,
        var isFavorited: Int,
        val songlistId: Int,
        val songNum: Int,
        val thumbnail: String?,
        val title: String?,
        val bgColor: String?,
        val intro: String?,
        val type: Int,
        val lastUpdateTime: String?
) : ItemTypeProvider, BatchItem, Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts false.
     */
    var isNewData = false

    override var itemType: Int = 0

    override fun getDeleteId(): Int {
        return songlistId
    }

    override fun getSortId(): Int {
        return dataId
    }
}
