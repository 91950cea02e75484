// Stand-in for AgentWeb (com.just.agentweb, not served): AgentWeb over the platform WebView. The
// builder puts a WebView (JavaScript and DOM storage on) into the given parent, with an optional
// thin progress bar on top, a DefaultWebClient for links, and the caller's WebChromeClient, which
// gets the WebView's title and progress events.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only the WebView is exposed here, while the library's AgentWeb also offers back navigation,
 * lifecycle and JavaScript interface helpers.
 */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    @NonNull
    public static AgentBuilder with(@NonNull Activity activity) {
        return new AgentBuilder(activity);
    }

    @NonNull
    public WebView getWebView() {
        return webView;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        public IndicatorBuilder setAgentWebParent(@NonNull ViewGroup parent, @NonNull ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        @NonNull
        public CommonBuilder useDefaultIndicator() {
            commonBuilder.useIndicator = true;
            return commonBuilder;
        }
    }

    /**
     * This builder has no setWebViewClient or addJavascriptInterface, though the library's builder
     * has both.
     */
    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private WebChromeClient webChromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        @NonNull
        public CommonBuilder setOpenOtherPageWays(@NonNull DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        @NonNull
        public CommonBuilder setWebChromeClient(@Nullable WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        @NonNull
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new DefaultWebClient(activity, openOtherPageWays));
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar indicator = null;
            if (useIndicator) {
                indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                frame.addView(indicator, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (3 * activity.getResources().getDisplayMetrics().density), Gravity.TOP));
            }
            webView.setWebChromeClient(new ChromeForwarder(webChromeClient, indicator));
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    /** Shows the page progress on the indicator and hands title and progress to the caller's client. */
    private static final class ChromeForwarder extends android.webkit.WebChromeClient {
        private final WebChromeClient delegate;
        private final ProgressBar indicator;

        ChromeForwarder(@Nullable WebChromeClient delegate, @Nullable ProgressBar indicator) {
            this.delegate = delegate;
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        /**
         * Only the title and progress reach the caller's client here, while the library passes on
         * its other chrome callbacks too, such as file choosing and JavaScript dialogs.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }
    }
}
