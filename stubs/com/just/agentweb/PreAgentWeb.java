// Stand-in for AgentWeb (com.just.agentweb, not served): PreAgentWeb, an AgentWeb whose WebView is
// built and ready to load a url.
package com.just.agentweb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /**
     * It does nothing here because createAgentWeb has already built the WebView.
     */
    @NonNull
    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url (nothing for a null or empty url). */
    @NonNull
    public AgentWeb go(@Nullable String url) {
        if (url != null && !url.isEmpty()) {
            agentWeb.getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
