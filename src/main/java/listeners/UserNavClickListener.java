/*
 * A click listener bound to one kind: kind 0 starts a screen, and every other kind sends a market
 * details intent for this package.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dratabex.popmusic.ui.radio.RadioClockListActivity;
import com.dratabex.popmusic.ui.user.UserNewFragment;

/**
 * Rows of the Mine tab. Kinds: 0 opens the radio alarm list, any other value opens this app's page
 * in the Play Store app.
 */
public final class UserNavClickListener implements View.OnClickListener {
    public final UserNewFragment target;
    public final int kind;

    public UserNavClickListener(UserNewFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // requireContext throws if the fragment is detached.
        Context context = target.requireContext();
        if (kind == 0) {
            context.startActivity(new Intent(context, RadioClockListActivity.class));
            // Returning here keeps the alarm list from also opening the store.
            return;
        }
        try {
            // The market scheme together with this app's package id names the app's listing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // Limits the intent to the store app, so other market handlers are not offered. If the
            // store app is missing, startActivity throws into the catch.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception e) {
            // No Play Store app on this device.
            e.printStackTrace();
        }
    }
}
