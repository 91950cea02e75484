/*
 * A click listener bound to one kind. onClick picks the screen class from that kind and starts the
 * activity with the fragment's context.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.popmusic.ui.radio.RadioCountdownListActivity;
import com.dratabex.popmusic.ui.setting.SettingActivity;
import com.dratabex.popmusic.ui.user.UserNewFragment;

/**
 * Rows of the Mine tab. Kinds: 0 opens the sleep countdown list, any other value the settings.
 */
public final class UserFeatureClickListener implements View.OnClickListener {
    public final UserNewFragment target;
    public final int kind;

    public UserFeatureClickListener(UserNewFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Throws if the fragment has been detached.
        Context context = target.requireContext();
        // Only 0 means the countdown list; every other value, for example 1 or -1, means settings.
        Class<?> screen = kind == 0 ? RadioCountdownListActivity.class : SettingActivity.class;
        context.startActivity(new Intent(context, screen));
    }
}
