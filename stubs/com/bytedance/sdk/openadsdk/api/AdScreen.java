// Stand-in for the Pangle ad SDK's own full-screen ad page (the SDK, com.bytedance.sdk, is not served):
// a plain view over the activity, one solid colour with the word "Ad" and a close control; nothing is
// drawn or fetched. Tapping "Ad" reports a click, the close control (or the end of a skip countdown)
// takes the page away and reports the dismissal.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdScreen {

    public interface Listener {
        void onShowed();

        void onClicked();

        void onDismissed();
    }

    /** The application context PAGSdk.init was given; loads that take no context build their views with it. */
    public static android.content.Context context;

    private AdScreen() {
    }

    /** A plain ad of the word "Ad" on one solid colour, for banners and native slots. */
    public static TextView plainAd(android.content.Context context) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.parseColor("#FF3F51B5"));
        return ad;
    }

    /**
     * Puts the ad page over the activity. With skipSeconds above 0 the close control reads
     * "Skip Ns" and the page closes by itself when the count reaches 0, as an app-open ad does.
     */
    public static void show(Activity activity, int skipSeconds, Listener listener) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout page = new FrameLayout(activity);
        page.setClickable(true);
        TextView ad = plainAd(activity);
        ad.setTextSize(48);
        ad.setOnClickListener(v -> listener.onClicked());
        page.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        page.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable dismiss = () -> {
            if (page.getParent() == null) return;
            handler.removeCallbacksAndMessages(null);
            decor.removeView(page);
            listener.onDismissed();
        };
        close.setOnClickListener(v -> dismiss.run());
        decor.addView(page, new FrameLayout.LayoutParams(-1, -1));
        listener.onShowed();
        if (skipSeconds > 0) close.setText("Skip " + skipSeconds + "s");
        for (int left = skipSeconds - 1; left >= 0; left--) {
            int shown = left;
            handler.postDelayed(() -> {
                if (shown == 0) dismiss.run();
                else close.setText("Skip " + shown + "s");
            }, (skipSeconds - left) * 1000L);
        }
    }
}
