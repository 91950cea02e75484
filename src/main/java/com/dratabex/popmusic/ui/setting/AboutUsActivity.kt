/*
 * Shows an about screen. initView does nothing; initData sets the title and appends a fixed
 * version literal, written in code rather than read from the package, to a resource label. It also
 * attaches listeners to the back button and the first two text views. getContentContainer gives
 * the base class the binding's container.
 */
package com.dratabex.popmusic.ui.setting

import android.view.ViewGroup
import app.ui.listener.ViewActionListener
import app.ui.click.ClickDispatcher
import app.cache.ClickHandler
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.TripleTextBinding

class AboutUsActivity : BaseActivity<TripleTextBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getContentContainer(): ViewGroup? {
        return this.getBinding().container
    }

    override fun initView() {
    }

    override fun initData() {

        this.getBinding().commonTitle.backButton.setOnClickListener(ViewActionListener(19, this))
        this.getBinding().commonTitle.titleText.text = this.getString(R.string.about_us)
        this.getBinding().thirdText.text =
            this.getString(R.string.current_app_version) + "1.3.4"
        this.getBinding().secondText.setOnClickListener(ClickDispatcher(23,this))
        this.getBinding().firstText.setOnClickListener(ClickHandler(24,this))

    }

}
