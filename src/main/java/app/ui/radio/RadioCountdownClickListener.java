/*
 * Handles two buttons of the countdown screen, chosen by action: 0 closes the screen, and any
 * other value starts a countdown and then closes it. Starting saves a RadioCountdownDB record
 * holding the user id, the station as JSON, the chosen minutes and the current time. It then
 * points the app-wide RadioCountDownService at that record and station and starts it. Without a
 * station nothing is saved or started, but the screen still closes.
 */
package app.ui.radio;

import android.view.View;

import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB;
import com.dratabex.popmusic.logic.service.RadioCountDownService;
import com.dratabex.popmusic.ui.radio.RadioCountdownActivity;
import com.google.gson.Gson;

import account.AppHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCountdownClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity; every other value takes the save-and-start branch.
     */
    public final int action;

    public final RadioCountdownActivity activity;

    public RadioCountdownClickListener(RadioCountdownActivity radioCountdownActivity, int action) {
        this.action = action;
        this.activity = radioCountdownActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RadioCountdownActivity radioCountdownActivity = this.activity;
                int defaultFlag = RadioCountdownActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(radioCountdownActivity, "this$0");
                radioCountdownActivity.finish();
                return;
            default:
                RadioCountdownActivity countdownActivity = this.activity;
                int saveFlag = RadioCountdownActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(countdownActivity, "this$0");
                RadioStationInfo radioStationInfo = countdownActivity.stationInfo;
                // With no station selected, the whole save-and-start block is skipped.
                if (radioStationInfo != null) {
                    AppHolder.Companion.getClass();
                    String userUuid = AppHolder.PermissionCheckerHolder.getInstance().userUid;
                    String stationJson = new Gson().toJson(radioStationInfo);
                    Intrinsics.checkNotNullExpressionValue(stationJson, "Gson().toJson(it)");
                    // The id is given as 0L and the creation time is the wall clock in
                    // milliseconds.
                    RadioCountdownDB radioCountdownDB = new RadioCountdownDB(0L, userUuid, stationJson, countdownActivity.defaultCountdownMinutes, System.currentTimeMillis());
                    radioCountdownDB.save();
                    MusicApp.Companion.getClass();
                    RadioCountDownService radioCountDownService = MusicApp.radioCountDownService;
                    if (radioCountDownService != null) {
                        // finishedAt takes the record's id as read after save().
                        radioCountDownService.finishedAt = radioCountdownDB.getId();
                    }
                    // The service is read again, and this second reference serves both the station
                    // and the start call; if it is null the record stays saved but no countdown
                    // starts.
                    RadioCountDownService currentService = MusicApp.radioCountDownService;
                    if (currentService != null) {
                        currentService.currentStation = countdownActivity.stationInfo;
                    }
                    if (currentService != null) {
                        // Minutes become milliseconds, e.g. 30 minutes gives 30 × 1000 × 60 =
                        // 1,800,000.
                        currentService.startWithDuration(countdownActivity.defaultCountdownMinutes * 1000 * 60);
                    }
                }
                // Reached whether or not a station was set.
                countdownActivity.finish();
                return;
        }
    }
}
