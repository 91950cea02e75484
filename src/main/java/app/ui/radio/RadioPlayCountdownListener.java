/*
 * Handles two buttons of the radio play screen, chosen by action: 0 resumes the activity's
 * playlist player, and any other value opens RadioCountdownActivity for the current station. Each
 * branch does nothing when its target, the player or the station, is null.
 */
package app.ui.radio;

import android.content.Intent;
import android.view.View;

import app.player.PlaylistPlayer;

import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.ui.radio.RadioCountdownActivity;
import com.dratabex.popmusic.ui.radio.RadioPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RadioPlayCountdownListener implements View.OnClickListener {
    /**
     * 0 resumes playback; every other value opens the countdown screen.
     */
    public final int action;
    public final RadioPlayActivity activity;

    public RadioPlayCountdownListener(RadioPlayActivity radioPlayActivity, int action) {
        this.action = action;
        this.activity = radioPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RadioPlayActivity radioPlayActivity = this.activity;
                int initialFlag = RadioPlayActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(radioPlayActivity, "this$0");
                PlaylistPlayer<RadioStationInfo> playlistPlayer = radioPlayActivity.player;
                // A null player turns the click into a no-op.
                if (playlistPlayer != null) {
                    playlistPlayer.resume();
                    return;
                }
                return;
            default:
                RadioPlayActivity playActivity = this.activity;
                int countdownFlag = RadioPlayActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                RadioStationInfo radioStationInfo = playActivity.currentStation;
                if (radioStationInfo != null) {
                    Intent intent = new Intent(playActivity, RadioCountdownActivity.class);
                    // The station goes under the "radioStationInfo" key, the same key the clock
                    // screen is given.
                    intent.putExtra("radioStationInfo", radioStationInfo);
                    playActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
