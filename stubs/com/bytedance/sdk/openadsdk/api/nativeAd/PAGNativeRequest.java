// Stand-in for Pangle's PAGNativeRequest (the Pangle ad SDK is not served): a native ad request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
