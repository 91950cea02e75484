/*
 * Serializable album record that also acts as a typed list item and a batch item, identified by
 * albumId for deletion and by dataId for sorting.
 */
package com.dratabex.popmusic.logic.bean

import items.ItemTypeProvider
import java.io.Serializable
import batch.BatchItem

data class AlbumInfo(
    val albumId: Int,
    val dataId: Int,
    val artistId: Int,
    val artistName: String?,
    var isFavorited: Int,
    val albumName: String?,
    val releaseDate: String?,
    val songNum: Int,
    val thumbnail: String?,
    val intro: String?,
    var type: Int
):Serializable, ItemTypeProvider, BatchItem {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; it starts at
     * 0.
     */
    override var itemType: Int = 0

    override fun getDeleteId(): Int {
        return albumId
    }

    override fun getSortId(): Int {
        return dataId
    }

}
