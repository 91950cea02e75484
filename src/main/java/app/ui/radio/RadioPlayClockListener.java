/*
 * Handles two buttons of the radio play screen, chosen by action: 0 toggles the current station's
 * favorite state, and any other value opens RadioClockActivity for that station. The toggle
 * follows the same permission and station checks as the radio page's toggle. Unlike it, it pairs
 * ConstantTagObserver with the add request and RouteTagObserver with the remove request. Both
 * branches do nothing when no station is current.
 */
package app.ui.radio;

import android.content.Intent;
import android.view.View;

import app.api.ApiFactory;

import app.dispatch3.RouteTagObserver;

import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.ui.radio.RadioClockActivity;
import com.dratabex.popmusic.ui.radio.RadioPlayActivity;

import account.AppHolder;

import app.dispatch3.ConstantTagObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RadioPlayClockListener implements View.OnClickListener {
    /**
     * 0 selects the favorite toggle; every other value opens the clock screen.
     */
    public final int action;

    public final RadioPlayActivity activity;

    public RadioPlayClockListener(RadioPlayActivity radioPlayActivity, int action) {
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
                AppHolder.Companion.getClass();
                // The activity itself is the context for the permission check; a failed check ends
                // the click.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), radioPlayActivity)) {
                    RadioStationInfo radioStationInfo = radioPlayActivity.currentStation;
                    if (radioStationInfo != null) {
                        if (radioStationInfo.isFavorited() == 0) {
                            // An isFavorited() value of 0 sends the add request observed with tag
                            // 23; any other value sends the remove request observed with tag 25.
                            radioPlayActivity.getNetViewModel().enqueue(ApiFactory.getApiService().favoriteRadioStation(radioStationInfo.getStationId())).observe(radioPlayActivity, new ConstantTagObserver(new SaveRadioPlayAction(radioStationInfo, radioPlayActivity), 23));
                        } else {
                            radioPlayActivity.getNetViewModel().removeFavoriteRadioStations(new StringBuilder("").append(radioStationInfo.getStationId()).toString()).observe(radioPlayActivity, new RouteTagObserver(new CancelSaveRadioPlayAction(radioStationInfo, radioPlayActivity), 25));
                        }
                    }
                }
                return;
            default:
                RadioPlayActivity playActivity = this.activity;
                int clockFlag = RadioPlayActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                RadioStationInfo stationInfo = playActivity.currentStation;
                if (stationInfo != null) {
                    Intent intent = new Intent(playActivity, RadioClockActivity.class);
                    intent.putExtra("radioStationInfo", stationInfo);
                    // Every clock screen opened from this path receives dbId -1L together with the
                    // station.
                    intent.putExtra("dbId", -1L);
                    playActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
