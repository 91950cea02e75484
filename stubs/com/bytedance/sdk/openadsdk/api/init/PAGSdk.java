// Stand-in for Pangle's PAGSdk (the Pangle ad SDK, com.bytedance.sdk, is not served): no network;
// init keeps the application context for the ads' views and reports success on the main thread once
// an app id is set, as the SDK does after starting.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.AdScreen;

public class PAGSdk {

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        AdScreen.context = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.getAppId() == null || config.getAppId().isEmpty()) {
                callback.fail(4000, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
