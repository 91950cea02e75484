/*
 * Holds one discover-page block, with its column and block ids, name and song lists, and exposes
 * an item type that list code can read.
 */
package com.dratabex.popmusic.logic.bean

import com.dratabex.cnmusic.R
import items.ItemTypeProvider

data class DiscoverPlateInfo(
        /**
         * 区块对应的columnId
         */
        val columnId: Int,
        /**
         * 区块id
         */
        val plateId: Int,
        /**
         * 区块名称
         */
        val plateName: String,
        /**
         * 歌单列表，可以是歌单
         */
        val songlists: List<SongListInfo>
) : ItemTypeProvider {

    /**
     * Starts as the plate title layout's resource id; being a var, it can be reassigned per
     * instance.
     */
    override var itemType: Int = R.layout.item_discover_plate_title
}
