// Stand-in for Pangle's PAGAppOpenAd (the Pangle ad SDK is not served): no network. A load answers
// onAdLoaded on the main thread with a plain ad, which show() puts over the activity (the word "Ad"
// on one colour and a "Skip Ns" control that counts down from 5 and closes it at 0).
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.AdScreen;

public abstract class PAGAppOpenAd {

    /**
     * The slot id and request are ignored, and every load succeeds without calling onError; the
     * Pangle SDK fetches the ad over the network and can report a failure through onError.
     */
    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(new PAGAppOpenAd() {
                private PAGAppOpenAdInteractionListener interaction;

                @Override
                public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
                    interaction = listener;
                }

                @Override
                public void show(Activity activity) {
                    AdScreen.show(activity, 5, new AdScreen.Listener() {
                        public void onShowed() { interaction.onAdShowed(); }
                        public void onClicked() { interaction.onAdClicked(); }
                        public void onDismissed() { interaction.onAdDismissed(); }
                    });
                }
            });
        });
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
