// Stand-in for Pangle's PAGAppOpenRequest (the Pangle ad SDK is not served): an app-open ad request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {

    private int timeout;

    public void setTimeout(int timeout) {
        // The timeout is only stored, and no load reads it; in the Pangle SDK it sets how long an
        // app-open load may take.
        this.timeout = timeout;
    }
}
