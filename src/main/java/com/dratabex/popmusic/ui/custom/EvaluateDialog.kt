/*
 * A rating dialog whose single layout holds three panes: a choice page (tabView), a star rating
 * page (progressView) and a feedback page (layoutFeedback). initView wires the buttons to listener
 * objects and leaves only the choice page visible. showRatingPage switches between the rating and
 * feedback panes, and setRating restyles the rating pane for a whole-star value from 0 to 5.
 * onStart centres the window at 300 dp wide with content height, and taps outside never close it.
 */
package com.dratabex.popmusic.ui.custom

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.api.ApiFactory
import app.callback.MultiCallback
import app.ui.click.ClickDispatcher
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseDialogFragment
import app.databinding.TabBaseBinding
import app.listener.EvaluateTextWatcher
import app.listener.RateChoiceClickListener
import app.listener.RateFeedbackClickListener
import java.util.Locale

class EvaluateDialog : BaseDialogFragment<TabBaseBinding>() {
    companion object {
        const val DEFAULT_ZERO = 0
    }
    /**
     * Exposed as a plain field so Java callers can set it directly.
     */
    @JvmField var isFeedbackEnabled = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initView(view: View) {
        // The app name fills the placeholder in rate_choose_title.
        mBinding.tabView.tvTitle.text =
            String.format(
                getString(R.string.rate_choose_title),
                getString(R.string.app_name)
            )
        mBinding.progressView.ratingBar.setOnRatingChangeListener(MultiCallback(1, this))
        // These two calls prepare the rating pane in its zero-star state. The visibility lines
        // that follow then override showRatingPage, so the choice page is what opens first.
        showRatingPage(true)
        setRating(0f)
        mBinding.tabView.container.setVisibility(View.VISIBLE)
        mBinding.progressView.container.setVisibility(View.GONE)
        mBinding.layoutFeedback.container.setVisibility(View.GONE)
        // The choice page and the feedback page share the same two listener classes, told apart
        // only by the second argument: 0 here and 1 for the feedback buttons.
        mBinding.tabView.btnConfirm.setOnClickListener(RateChoiceClickListener(this, DEFAULT_ZERO))
        mBinding.tabView.btnCancel.setOnClickListener(RateFeedbackClickListener(this, DEFAULT_ZERO))
        mBinding.progressView.btnRate.setOnClickListener(ClickDispatcher(4, this))
        mBinding.layoutFeedback.etContent.addTextChangedListener(EvaluateTextWatcher(this))
        mBinding.layoutFeedback.btnConfirm.setOnClickListener(RateChoiceClickListener(this, 1))
        mBinding.layoutFeedback.btnCancel.setOnClickListener(RateFeedbackClickListener(this, 1))
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_evaluate
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = this.dialog!!.window
            if (window != null) {
                //对齐方式
                window.setGravity(Gravity.CENTER)
            }
        }
        // The attributes are read, changed and set back; assigning them again is what makes the
        // window apply the new size.
        val layoutParams = this.dialog?.window?.attributes
        // 300 dp converted to pixels for the current screen density.
        layoutParams?.width = ApiFactory.dpToPxInt(300)
        //Behaviour of height changes based on content
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置生效
        this.dialog?.window?.attributes = layoutParams
    }

    /**
     * Never shows the choice page: true shows the rating pane and false shows the feedback pane.
     */
    fun showRatingPage(isRatingPage: Boolean) {
        if (isRatingPage) {
            mBinding.progressView.container.setVisibility(View.VISIBLE)
            mBinding.layoutFeedback.container.setVisibility(View.GONE)
            mBinding.tabView.container.setVisibility(View.GONE)
        } else {
            mBinding.progressView.container.setVisibility(View.GONE)
            mBinding.layoutFeedback.container.setVisibility(View.VISIBLE)
            mBinding.tabView.container.setVisibility(View.GONE)
        }
    }

    /**
     * Matches exact float values, so a half star such as 2.5f hits no branch and leaves the pane
     * as it was.
     */
    fun setRating(rating: Float) {
        when (rating) {
            // Zero stars hides and clears the title and leaves the rate button and its label
            // unselected.
            0f -> {
                mBinding.progressView.ivEmoji.setImageResource(R.drawable.rate_emoji_2)
                mBinding.progressView.tvTitle.visibility = View.GONE
                mBinding.progressView.tvTitle.text = ""
                mBinding.progressView.tvContent.text = getString(R.string.rate_star_content_1)
                mBinding.progressView.btnRate.isSelected = false
                mBinding.progressView.tvRate.isSelected = false
                // Locale.ROOT keeps the upper-casing the same whatever the device language,
                // avoiding locale rules such as the Turkish dotted i.
                mBinding.progressView.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)
            }
            // One to three stars share title_2 and content_2 and differ only in the emoji.
            1f -> {
                mBinding.progressView.ivEmoji.setImageResource(R.drawable.rate_emoji_3)
                mBinding.progressView.tvTitle.visibility = View.VISIBLE
                mBinding.progressView.tvTitle.text = getString(R.string.rate_star_title_2)
                mBinding.progressView.tvContent.text = getString(R.string.rate_star_content_2)
                mBinding.progressView.btnRate.isSelected = true
                mBinding.progressView.tvRate.isSelected = true
                mBinding.progressView.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)
            }
            2f -> {
                mBinding.progressView.ivEmoji.setImageResource(R.drawable.rate_emoji_4)
                mBinding.progressView.tvTitle.visibility = View.VISIBLE
                mBinding.progressView.tvTitle.text = getString(R.string.rate_star_title_2)
                mBinding.progressView.tvContent.text = getString(R.string.rate_star_content_2)
                mBinding.progressView.btnRate.isSelected = true
                mBinding.progressView.tvRate.isSelected = true
                mBinding.progressView.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)
            }
            3f -> {
                mBinding.progressView.ivEmoji.setImageResource(R.drawable.rate_emoji_5)
                mBinding.progressView.tvTitle.visibility = View.VISIBLE
                mBinding.progressView.tvTitle.text = getString(R.string.rate_star_title_2)
                mBinding.progressView.tvContent.text = getString(R.string.rate_star_content_2)
                mBinding.progressView.btnRate.isSelected = true
                mBinding.progressView.tvRate.isSelected = true
                mBinding.progressView.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)
            }
            // Four and five stars share title_4 and content_4.
            4f -> {
                mBinding.progressView.ivEmoji.setImageResource(R.drawable.rate_emoji_6)
                mBinding.progressView.tvTitle.visibility = View.VISIBLE
                mBinding.progressView.tvTitle.text = getString(R.string.rate_star_title_4)
                mBinding.progressView.tvContent.text = getString(R.string.rate_star_content_4)
                mBinding.progressView.btnRate.isSelected = true
                mBinding.progressView.tvRate.isSelected = true
                mBinding.progressView.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)
            }
            5f -> {
                mBinding.progressView.ivEmoji.setImageResource(R.drawable.rate_emoji_7)
                mBinding.progressView.tvTitle.visibility = View.VISIBLE
                mBinding.progressView.tvTitle.text = getString(R.string.rate_star_title_4)
                mBinding.progressView.tvContent.text = getString(R.string.rate_star_content_4)
                mBinding.progressView.btnRate.isSelected = true
                mBinding.progressView.tvRate.isSelected = true
                // Only five stars replaces the upper-cased rate label with rate_google.
                mBinding.progressView.tvRate.text = getString(R.string.rate_google)
            }
        }
    }
}
