// Stand-in for Pangle's PAGBannerAd (the Pangle ad SDK is not served): no network, so every load
// answers "no fill" (Pangle's code 20001) through the listener's onError on the main thread, and
// the banner container keeps its placeholder.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class PAGBannerAd {

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
    }

    public abstract View getBannerView();

    public abstract void destroy();
}
