/*
 * Handles two buttons of the radio play screen, chosen by action: 0 closes the activity, and any
 * other value shares the app slogan plus a fixed second line as plain text through a chooser. The
 * activity itself serves as the Context that reads the string and starts the chooser.
 */
package app.ui.radio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.radio.RadioPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RadioPlayFinishShareListener implements View.OnClickListener {
    /**
     * 0 finishes the activity; every other value shares.
     */
    public final int action;

    public final RadioPlayActivity activity;

    public RadioPlayFinishShareListener(RadioPlayActivity radioPlayActivity, int action) {
        this.action = action;
        this.activity = radioPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RadioPlayActivity radioPlayActivity = this.activity;
                int defaultFlag = RadioPlayActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(radioPlayActivity, "this$0");
                radioPlayActivity.finish();
                return;
            default:
                // The activity is its own Context, so unlike the fragment's share no
                // requireContext() call is needed.
                Context context = this.activity;
                int shareFlag = RadioPlayActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String str = context.getString(R.string.login_slogan) + "\nhttps://play.google.com/store/apps/details?id=com.dratabex.cnmusic";
                Intrinsics.checkNotNullParameter(str, "text");
                // Sends one text extra made of the localized slogan, a newline, then the fixed
                // line.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                context.startActivity(Intent.createChooser(intent, "Share"));
                return;
        }
    }
}
