// Stand-in for Pangle's PAGAppOpenAdInteractionListener (the Pangle ad SDK is not served).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
