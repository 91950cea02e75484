/*
 * Dispatches a player-control click by the action given at construction. Action 0 resumes
 * playback, 1 advances the play mode, and 2 and 3 move to the previous and next track of the
 * current PlaylistPlayer. Any other value toggles the RadioCountDownService between paused and
 * running. State comes from the static MusicApp.mediaPlayService and
 * MusicApp.radioCountDownService fields and from PlayerRegistry, each checked for null, so a
 * missing service or player skips only the step that needs it.
 */
package app.listener;

import android.view.View;

import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.logic.service.MediaPlayService;
import com.dratabex.popmusic.logic.service.RadioCountDownService;

import app.player.PlayMode;
import app.player.PlaylistPlayer;

import playback.PlayerRegistry;

import youtube.YtbPlayController;

public final class PlayerControlClickListener implements View.OnClickListener {
  public final int action;

  @Override
  public final void onClick(final View view) {
    final int switchingStatement = action;
    switch (switchingStatement) {
      case 0: {
        final MediaPlayService mediaPlayService = MusicApp.mediaPlayService;
        if (mediaPlayService != null) {
          // Before resuming, this marks the download player's playStateListener, when present,
          // with setCanPlay(true). The resume below still runs when the service, the download
          // player or the listener is absent.
          final YtbPlayController downloadPlayer = mediaPlayService.getDownloadPlayer();
          if (downloadPlayer != null) {
            YtbPlayer youTubePlayer;
            if ((youTubePlayer = downloadPlayer.playStateListener) != null) {
              youTubePlayer.setCanPlay(true);
            }
          }
        }
        final PlaylistPlayer currentPlayer = PlayerRegistry.getCurrentPlayer();
        if (currentPlayer != null) {
          currentPlayer.resume();
        }
        break;
      }
      case 1: {
        final PlaylistPlayer currentPlayer2 = PlayerRegistry.getCurrentPlayer();
        PlayMode playMode;
        if (currentPlayer2 != null) {
          playMode = currentPlayer2.getPlayMode();
        } else {
          playMode = null;
        }
        // cycles to the next play mode
        if (playMode != null) {
          switch (playMode) {
            case NORMAL: {
              final PlaylistPlayer currentPlayer3 = PlayerRegistry.getCurrentPlayer();
              if (currentPlayer3 != null) {
                final PlayMode setPlayMode = PlayMode.SINGLE;
                currentPlayer3.changePlayMode(setPlayMode);
              }
              break;
            }
            case SINGLE: {
              final PlaylistPlayer currentPlayer4 = PlayerRegistry.getCurrentPlayer();
              if (currentPlayer4 != null) {
                final PlayMode setPlayMode2 = PlayMode.RANDOM;
                currentPlayer4.changePlayMode(setPlayMode2);
              }
              break;
            }
            case RANDOM: {
              final PlaylistPlayer currentPlayer5 = PlayerRegistry.getCurrentPlayer();
              if (currentPlayer5 != null) {
                final PlayMode setPlayMode3 = PlayMode.NORMAL;
                currentPlayer5.changePlayMode(setPlayMode3);
              }
              return;
            }
          }
        }
        break;
      }
      case 2: {
        final PlaylistPlayer currentPlayer6 = PlayerRegistry.getCurrentPlayer();
        if (currentPlayer6 != null) {
          currentPlayer6.playPrevious();
          break;
        }
        break;
      }
      case 3: {
        final PlaylistPlayer currentPlayer7 = PlayerRegistry.getCurrentPlayer();
        if (currentPlayer7 != null) {
          currentPlayer7.playNext();
          break;
        }
        break;
      }
      default: {
        final RadioCountDownService radioCountDownService = MusicApp.radioCountDownService;
        if (radioCountDownService != null) {
          // The paused flag decides the direction: a paused service is restarted with start2 and a
          // running one is paused, so repeated clicks alternate between the two.
          if (radioCountDownService.paused) {
            radioCountDownService.start2();
          } else {
            radioCountDownService.pause();
          }
        }
        break;
      }
    }
  }

  public PlayerControlClickListener(final int i) {
    this.action = i;
  }
}
