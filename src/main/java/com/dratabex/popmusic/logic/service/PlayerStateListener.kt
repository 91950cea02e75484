/*
 * Callback that stores the player it is invoked with as the service's last player.
 */
package com.dratabex.popmusic.logic.service

import app.player.ExoAudioPlayer

class PlayerStateListener(
  val service: MediaPlayService
) : (ExoAudioPlayer) -> Unit {
  override fun invoke(player: ExoAudioPlayer) {
    service.lastPlayer = player
  }
}
