/*
 * One click listener class serves several rows of the Mine tab, each instance fixed to one kind.
 * onClick switches on that kind to start a screen or the share chooser.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.setting.FeedbackActivity;
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity;
import com.dratabex.popmusic.ui.user.UserNewFragment;

/**
 * Rows of the Mine tab. Kinds: 0 opens the subscribed artists (login required), 1 shares the app,
 * any other value opens the feedback page.
 */
public final class UserClickAction implements View.OnClickListener {
    public final UserNewFragment target;
    public final int kind;

    public UserClickAction(UserNewFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // requireContext throws if the fragment is no longer attached.
        Context context = target.requireContext();
        switch (kind) {
            case 0:
                SubscribeArtistListActivity.Launcher.start(context);
                break;
            case 1:
                // The text is the login slogan, then a newline, then the app's store listing built
                // from this package name.
                String text = context.getString(R.string.login_slogan)
                        + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser appears on every share, even if the user has set a default, and its
                // title is a fixed English word.
                context.startActivity(Intent.createChooser(intent, "Share"));
                break;
            default:
                // Every kind other than 0 and 1, negative values included, falls through to here.
                context.startActivity(new Intent(context, FeedbackActivity.class));
                break;
        }
    }
}
