/*
 * Holds one artist's profile, intro and album, song and subscriber counts; isSubscribed is a var,
 * so it can change after construction.
 */
package com.dratabex.popmusic.logic.bean

import items.ItemTypeProvider
import java.io.Serializable

/**
 * 歌手信息
 */
data class ArtistInfo(val albumNum: Int,
                      val artistId: Int,
                      val avatar: String?,
                      val intro: String?,
                      var isSubscribed: Int,
                      val name: String?,
                      val songNum: Int,
                      val subscribeNum: Int,
                      val thumbnail: String?):ItemTypeProvider,Serializable{
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts at 0.
     */
    override var itemType: Int=0
}
