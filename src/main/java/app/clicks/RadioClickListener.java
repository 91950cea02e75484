/*
 * Handles the two radio controls: action 0 skips to the next item of the current player, and any
 * other code pauses or resumes the countdown service held on MusicApp. Each does nothing when its
 * target is null.
 */
package app.clicks;

import android.view.View;

import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.logic.service.RadioCountDownService;

import app.player.PlaylistPlayer;
import playback.PlayerRegistry;

public final class RadioClickListener implements View.OnClickListener {

    public final int action;

    public RadioClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PlaylistPlayer player = PlayerRegistry.getCurrentPlayer();
                if (player != null) {
                    player.playNext();
                }
                break;
            }
            default: {
                RadioCountDownService countDownService = MusicApp.radioCountDownService;
                if (countDownService != null) {
                    // The paused flag picks the direction, so repeated clicks alternate between
                    // start2 and pause.
                    if (countDownService.paused) {
                        countDownService.start2();
                    } else {
                        countDownService.pause();
                    }
                }
                break;
            }
        }
    }
}
