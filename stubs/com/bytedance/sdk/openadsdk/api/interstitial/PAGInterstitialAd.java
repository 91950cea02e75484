// Stand-in for Pangle's PAGInterstitialAd (the Pangle ad SDK is not served): no network. A load
// answers onAdLoaded on the main thread with a plain ad, which show() puts over the activity (the
// word "Ad" on one colour and a "Close" control).
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.AdScreen;

public abstract class PAGInterstitialAd {

    /**
     * slotId and the request are ignored and onError never comes, so every load succeeds; in the
     * SDK a load can fail.
     */
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(new PAGInterstitialAd() {
                private PAGInterstitialAdInteractionListener interaction;

                @Override
                public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
                    interaction = listener;
                }

                @Override
                public void show(Activity activity) {
                    AdScreen.show(activity, 0, new AdScreen.Listener() {
                        public void onShowed() { interaction.onAdShowed(); }
                        public void onClicked() { interaction.onAdClicked(); }
                        public void onDismissed() { interaction.onAdDismissed(); }
                    });
                }
            });
        });
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
