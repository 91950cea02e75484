// Stand-in for AgentWeb (com.just.agentweb, not served): DefaultWebClient, the WebViewClient of an
// AgentWeb: http(s) links open in the WebView; other schemes (market:, intent:, tel: ...) open
// another app directly (DERECT), or not at all (DISALLOW); ASK is taken as DISALLOW (no dialog).
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity activity;
    private final OpenOtherPageWays openOtherPageWays;

    DefaultWebClient(Activity activity, OpenOtherPageWays openOtherPageWays) {
        this.activity = activity;
        this.openOtherPageWays = openOtherPageWays;
    }

    /**
     * Only this overload is handled here; before API 24 the WebView calls the url-string one, so
     * on those versions every link loads in place.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (openOtherPageWays == OpenOtherPageWays.DERECT) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
                // no app handles this link: stay on the page
            }
        }
        return true;
    }
}
