/*
 * Holds one user's profile fields, each of them nullable except language.
 */
package com.dratabex.popmusic.logic.bean

data class UserDetailInfo(
    val uid: String?,
    val avatar: String?,
    val language: String,
    val loginType: String?,
    val nickname: String?,
    val email: String?,
    val today: String?,
)
