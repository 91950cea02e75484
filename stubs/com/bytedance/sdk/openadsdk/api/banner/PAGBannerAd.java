// Stand-in for Pangle's PAGBannerAd (the Pangle ad SDK is not served): no network. A load answers
// onAdLoaded on the main thread with a plain banner, a view at least the request's size in dp with
// the word "Ad" on one colour.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.AdScreen;

public abstract class PAGBannerAd {

    /**
     * slotId is ignored and onError is never called, so every load succeeds; the SDK looks the
     * slot up and reports failures through onError.
     */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(new PAGBannerAd() {
                private View view;

                @Override
                public View getBannerView() {
                    if (view == null) {
                        float dp = AdScreen.context.getResources().getDisplayMetrics().density;
                        TextView ad = AdScreen.plainAd(AdScreen.context);
                        ad.setMinWidth(Math.round(request.size.width * dp));
                        ad.setMinHeight(Math.round(request.size.height * dp));
                        view = ad;
                    }
                    return view;
                }

                @Override
                public void destroy() {
                    if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                }
            });
        });
    }

    public abstract View getBannerView();

    public abstract void destroy();
}
