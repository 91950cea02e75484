// Stand-in for AgentWeb (com.just.agentweb, not served): WebChromeClient, the chrome client a page
// gives AgentWeb (page title, progress); AgentWeb forwards the WebView's events to it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
