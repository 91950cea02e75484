// Stand-in for Pangle's PAGNativeAdData (the Pangle ad SDK is not served): the parts of a loaded
// native ad; here only its media view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    View getMediaView();
}
