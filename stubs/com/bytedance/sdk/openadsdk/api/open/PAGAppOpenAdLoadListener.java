// Stand-in for Pangle's PAGAppOpenAdLoadListener (the Pangle ad SDK is not served).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
