/*
 * Stores a user's timed radio listening as a LitePal row: station as JSON, clock time, repeat
 * period and an enabled flag.
 */
package com.dratabex.popmusic.logic.bean.localdb

import com.dratabex.popmusic.logic.bean.RadioStationInfo
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * @Description 电台定时收听
 */

data class RadioClockDB(
    val id: Long,
    val userUid: String, // 用户uid
    val radioStationInfoJson: String, // 电台信息json
    var clockTime: String, // 定时时间点
    var clockRepeat: String, // 重复周期
    var isAvailable: Boolean, // 是否可用
    val createTime: Long // 创建时间
) : LitePalSupport() {
    /**
     * Unsaved; null until set from radioStationInfoJson.
     */
    @Column(ignore = true) // lite-pal不存储该属性
    var radioStationInfo: RadioStationInfo? = null // 电台信息
}
