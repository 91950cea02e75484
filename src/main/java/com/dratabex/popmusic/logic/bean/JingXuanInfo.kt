/*
 * Data types for a feed of mixed sections: Banner and NewSong hold item fields, and each container
 * wraps a JingXuanModelInfo and reports a layout resource as its itemType through
 * ItemTypeProvider. A container's list or song payload is a nullable var declared in the class
 * body, so it starts as null and is assigned after construction.
 */
package com.dratabex.popmusic.logic.bean

import com.dratabex.cnmusic.R
import items.ItemTypeProvider

class JingXuanInfo {

    /**
     * Nullable strings allow fields to be absent; Int fields such as isFavorited, type and scope
     * are stored as raw numbers.
     */
    data class Banner(
        val albumId: Int,
        val artistId: Int,
        val bgImage: String?,
        val mp3PlayUrl: String?,
        val plateId: Int,
        val songlistId: Int,
        val isFavorited: Int,
        val thumbnail: String?,
        val title: String?,
        val intro: String?,
        val type: Int,
        val scope: Int,
        val videoId: String?,
    )

    data class NewSong(
        val songlistId: Int,
        val columnId: Int,
        val plateId: Int,
        val plateName: String?,
        val songs: List<SongInfo>?
    )

    data class NewSonglistContainer(val jingXuanModelInfo: JingXuanModelInfo) : ItemTypeProvider {
        /**
         * Each container type returns a different layout resource ID, so the layout itself tells
         * the kinds of item apart.
         */
        override val itemType: Int
            get() = R.layout.item_jingxuan_playlist_new

        /**
         * This property is declared in the body, so Kotlin leaves it out of equals, hashCode,
         * toString and copy. Two containers with the same JingXuanModelInfo compare equal even if
         * their data differs.
         */
        var data: List<SongListInfo>? = null
    }

    /**
     * isNewSong is a constructor parameter, so unlike data it takes part in equality and copy.
     */
    data class NewContainer(val jingXuanModelInfo: JingXuanModelInfo, var isNewSong: Boolean = true) : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_jingxuan_new

        var data: NewSong? = null
    }

    data class TvContainer(val jingXuanModelInfo: JingXuanModelInfo) : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_jingxuan_tv

        var songData: List<SongInfo>? = null
    }

    data class OtherPlateContainer(val jingXuanModelInfo: JingXuanModelInfo) : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_jingxuan_playlist

        var data: List<SongListInfo>? = null
    }

    data class SubscribedArtistContainer(val jingXuanModelInfo: JingXuanModelInfo) : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_jingxuan_subscribe

        var data: List<ArtistListInfo>? = null
    }

    data class QuFengContainer(val jingXuanModelInfo: JingXuanModelInfo) : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_jingxuan_qufen

        var data: List<SongListInfo>? = null
    }

    data class BannerContainer(val jingXuanModelInfo: JingXuanModelInfo) : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_jingxuan_banner

        var dataList: List<Banner>? = null
    }

    class NativeAd : ItemTypeProvider {
        override val itemType: Int
            get() = R.layout.item_native_ad_container

        /**
         * Starts at -1 until a position is assigned.
         */
        var adPosition: Int = -1
    }

}
