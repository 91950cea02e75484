/*
 * Stores each player it is invoked with as the service's lastPlayer.
 */
package com.dratabex.popmusic.logic.service

import app.player.ExoAudioPlayer

// 记录最近使用的播放器
class PlayerSetter(val service: MediaPlayService) : (ExoAudioPlayer) -> Unit {
    override fun invoke(p1: ExoAudioPlayer) {
        service.lastPlayer = p1
    }
}
