/*
 * Handles two buttons of the radio page, chosen by action: 0 toggles the current station's
 * favorite state, and any other value opens a share chooser. The toggle runs only when AppHolder's
 * permission check passes and a station is current. It sends an add or remove request through the
 * fragment's network view model and observes the result with an action object built from the
 * station and the fragment. Sharing sends the app slogan plus a fixed second line as plain text.
 */
package app.ui.radio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.ApiFactory;

import app.dispatch3.ConstantTagObserver;
import app.dispatch3.RouteTagObserver;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.ui.radio.RadioFragment;

import account.AppHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RadioFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects the favorite toggle; every other value selects sharing.
     */
    public final int action;

    public final RadioFragment fragment;

    public RadioFragmentClickListener(RadioFragment radioFragment, int action) {
        this.action = action;
        this.fragment = radioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RadioFragment radioFragment = this.fragment;
                int defaultIndex = RadioFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(radioFragment, "this$0");
                AppHolder.Companion.getClass();
                // A failed check ends the click with no request and no feedback here.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), radioFragment.requireContext())) {
                    RadioStationInfo radioStationInfo = radioFragment.currentStation;
                    if (radioStationInfo != null) {
                        // An isFavorited() value of 0 sends the add request; any other value, not
                        // only 1, sends the remove request.
                        if (radioStationInfo.isFavorited() == 0) {
                            radioFragment.getNetViewModel().enqueue(ApiFactory.getApiService().favoriteRadioStation(radioStationInfo.getStationId())).observe(radioFragment, new RouteTagObserver(new SaveRadioAction(radioStationInfo, radioFragment), 24));
                        } else {
                            // The remove call takes the id as a string, e.g. 42 becomes "42", and
                            // its result is handled through CancelSaveRadioAction with tag 29.
                            radioFragment.getNetViewModel().removeFavoriteRadioStations(new StringBuilder("").append(radioStationInfo.getStationId()).toString()).observe(radioFragment, new ConstantTagObserver(new CancelSaveRadioAction(radioStationInfo, radioFragment), 29));
                        }
                    }
                }
                return;
            default:
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                int shareIndex = RadioFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Context context = hostFragment.requireContext();
                String str = hostFragment.getString(R.string.login_slogan) + "\nhttps://play.google.com/store/apps/details?id=com.dratabex.cnmusic";
                Intrinsics.checkNotNullParameter(str, "text");
                Intent intent = new Intent("android.intent.action.SEND");
                // FLAG_ACTIVITY_NEW_TASK is set on the inner SEND intent, which the chooser then
                // wraps.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                // createChooser shows the picker titled "Share" each time rather than going
                // straight to a remembered app.
                context.startActivity(Intent.createChooser(intent, "Share"));
                return;
        }
    }
}
