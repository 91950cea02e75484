/*
 * Shows a web page in an embedded AgentWeb view, with a title bar that mirrors the page title.
 * initView reads the url extra from the launching intent and loads it into webContainer. initData
 * wires the back button to a ViewActionListener.
 */
package com.dratabex.popmusic.ui.web

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import app.databinding.WebContentBinding
import app.ui.listener.ViewActionListener
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

class WebActivity : BaseActivity<WebContentBinding>() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun getContentContainer(): ViewGroup? {
        return binding.ytbContainer
    }

    override fun initView() {
        // If the intent has no url extra, url is null and is still passed to go.
        val url = intent?.getStringExtra("url")
        AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW) //禁止打开其它应用
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Each title the page reports replaces the title bar text, so the bar follows
                    // navigation inside the page.
                    binding.titleBar.tvTitle.text = title
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun initData() {
        binding.titleBar.btnBack.setOnClickListener(ViewActionListener(26, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }
}
