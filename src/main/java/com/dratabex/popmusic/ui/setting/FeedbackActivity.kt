/*
 * Shows a feedback screen whose setup all happens in initData. It sets the title from a resource
 * and attaches click listeners to the back button and the commit button. initView is empty, and
 * getContentContainer gives the base class flYtbContainer.
 */
package com.dratabex.popmusic.ui.setting

import android.view.ViewGroup
import app.ui.listener.ViewActionListener
import app.ui.click.ClickDispatcher
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.ActivityCommentInputBaseBinding

class FeedbackActivity : BaseActivity<ActivityCommentInputBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun getContentContainer(): ViewGroup? {
        return this.getBinding().flYtbContainer
    }

    override fun initView() {
    }

    override fun initData() {

        this.getBinding().includeTitle.backButton.setOnClickListener(ViewActionListener(20, this))

        this.getBinding().includeTitle.titleText.text = this.getString(R.string.feedback_suggestions_and_feedback)
        this.getBinding().tvCommit.setOnClickListener(ClickDispatcher(24,this))

    }

}
