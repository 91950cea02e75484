// Stand-in for Pangle's PAGNativeAd (the Pangle ad SDK is not served): no network. A load answers
// onAdLoaded on the main thread with a plain ad whose media view is the word "Ad" on one colour.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.AdScreen;

public abstract class PAGNativeAd {

    /**
     * The slot id and request are ignored, and onError is never called; the Pangle SDK's load can
     * fail.
     */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            View media = AdScreen.plainAd(AdScreen.context);
            listener.onAdLoaded(new PAGNativeAd() {
                @Override
                public PAGNativeAdData getNativeAdData() {
                    return () -> media;
                }
            });
        });
    }

    public abstract PAGNativeAdData getNativeAdData();
}
