/*
 * Records each reported playback controller on the service as its latest player.
 */
package com.dratabex.popmusic.logic.service

import youtube.YtbPlayController

/**
 * description: 播放信息变化
 */
class PlayerInfoListener(
  val service: MediaPlayService
) : (YtbPlayController) -> Unit {
  override fun invoke(player: YtbPlayController) {
    service.lastPlayer = player
  }
}
