/*
 * Holds search results by kind (albums, artists, singles and song lists), plus an untyped mixed
 * list.
 */
package com.dratabex.popmusic.logic.bean

import items.ItemTypeProvider

data class SearchInfo(
        val album: List<AlbumInfo>?,
        val artist: List<ArtistInfo>?,
        val single: List<SongInfo>?,
        val songlist: List<SongListInfo>?,
        val list: List<Any>?

) {

    /**
     * Header row that carries a scope and a title, with itemType starting at 0.
     */
    data class ColumnTitle(
            val scope: Int?, val title: String?
    ) :
            ItemTypeProvider {
        override var itemType: Int = 0
    }
}
