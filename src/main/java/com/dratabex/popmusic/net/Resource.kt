/*
 * Wraps a network result as a code, optional data and a message, with shared status constants.
 */
package com.dratabex.popmusic.net

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp

data class Resource<T>(
  val code: Int,
  val data: T?,
  val msg: String
) {

  companion object {
    const val SUCCESS = 1
    const val ERROR = -1
    /**
     * Resolved from MusicApp.context when the companion first loads, so that context must be set
     * before any access.
     */
    val COMMON_ERROR_MSG: String = MusicApp.context.getString(R.string.net_error)
    val ERROR_1001 = 1001 to MusicApp.context.getString(R.string.net_error_1001)
  }
}
