/*
 * Stores a user's countdown radio listening as a LitePal row, the station kept as JSON.
 */
package com.dratabex.popmusic.logic.bean.localdb

import com.dratabex.popmusic.logic.bean.RadioStationInfo
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * @Description 电台倒计时收听
 */

data class RadioCountdownDB(
    val id: Long,
    val userUid: String, // 用户uid
    val radioStationInfoJson: String, // 电台信息json
    val countdownTime: Int, // 倒计时时间
    val createTime: Long // 创建时间
) : LitePalSupport() {
    /**
     * Unsaved; null until set from radioStationInfoJson.
     */
    @Column(ignore = true) // lite-pal不存储该属性
    var radioStationInfo: RadioStationInfo? = null // 电台信息
}
