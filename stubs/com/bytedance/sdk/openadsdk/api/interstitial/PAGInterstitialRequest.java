// Stand-in for Pangle's PAGInterstitialRequest (the Pangle ad SDK is not served): an interstitial ad request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
