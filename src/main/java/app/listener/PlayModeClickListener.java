/*
 * Maps a view click to a playback action chosen by opc at construction. Values 0 and 2 both resume
 * the current PlaylistPlayer, 1 posts a null value on the "DISCOVER_SINGER_TAB_EVENT" bus channel,
 * 3 advances the play mode, and any other value resumes the RadioPlayer instance. Player actions
 * look up PlayerRegistry.getCurrentPlayer at click time and do nothing when it returns null.
 */
package app.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.player.PlayMode;
import app.player.PlaylistPlayer;

import playback.PlayerRegistry;
import playback.RadioPlayer;

public final class PlayModeClickListener implements View.OnClickListener {
  /**
   * The value is not range-checked, so anything outside 0 to 3, negatives included, takes the
   * radio branch.
   */
  public final int opc;

  @Override
  public final void onClick(final View view) {
    final int opc = this.opc;
    switch (opc) {
      case 0: {
        final PlaylistPlayer currentPlayer = PlayerRegistry.getCurrentPlayer();
        if (currentPlayer != null) {
          currentPlayer.resume();
          break;
        }
        break;
      }
      case 1: {
        // Posts null, so subscribers receive the event with no payload.
        LiveEventBus.get("DISCOVER_SINGER_TAB_EVENT").post(null);
        break;
      }
      case 2: {
        final PlaylistPlayer currentPlayer1 = PlayerRegistry.getCurrentPlayer();
        if (currentPlayer1 != null) {
          currentPlayer1.resume();
        }
        break;
      }
      case 3: {
        final PlaylistPlayer currentPlayer2 = PlayerRegistry.getCurrentPlayer();
        PlayMode playMode2;
        if (currentPlayer2 != null) {
          playMode2 = currentPlayer2.getPlayMode();
        } else {
          playMode2 = null;
        }
        // cycles to the next play mode
        if (playMode2 != null) {
          switch (playMode2) {
            case NORMAL: {
              final PlaylistPlayer currentPlayer3 = PlayerRegistry.getCurrentPlayer();
              if (currentPlayer3 != null) {
                final PlayMode setPlayMode = PlayMode.SINGLE;
                currentPlayer3.changePlayMode(setPlayMode);
              }
              return;
            }
            case SINGLE: {
              final PlaylistPlayer currentPlayer4 = PlayerRegistry.getCurrentPlayer();
              if (currentPlayer4 != null) {
                final PlayMode setPlayMode2 = PlayMode.RANDOM;
                currentPlayer4.changePlayMode(setPlayMode2);
              }
              return;
            }
            case RANDOM: {
              final PlaylistPlayer currentPlayer5 = PlayerRegistry.getCurrentPlayer();
              if (currentPlayer5 != null) {
                final PlayMode setPlayMode3 = PlayMode.NORMAL;
                currentPlayer5.changePlayMode(setPlayMode3);
              }
              return;
            }
            default:
              return;
          }
        }
        break;
      }
      default: {
        RadioPlayer.getInstance().resume();
        break;
      }
    }
  }

  public PlayModeClickListener(final int i) {
    this.opc = i;
  }
}
