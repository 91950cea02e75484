// Stand-in for Pangle's PAGBannerAdLoadListener (the Pangle ad SDK is not served).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
