/*
 * Shows the signed-in user's nickname, email and avatar from the shared user holder and offers a
 * logout. All of the work happens in initData. It fills the title bar, binds the profile fields
 * and attaches a throttled logout listener, which asks for confirmation before running
 * LogoutAction.
 */
package com.dratabex.popmusic.ui.user

import android.view.ViewGroup

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity

import app.databinding.ProfileBaseBinding
import app.listener.ConfirmDialog
import app.ui.listeners.DismissDialogAction
import app.ui.listeners.LogoutAction
import app.util.setThrottledClickListener

import account.AppHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class AccountActivity : BaseActivity<ProfileBaseBinding>() {

    override fun getContentContainer(): ViewGroup? {
        return binding.container
    }

    override fun initView() {

    }

    override fun initData() {

        binding.titleBar.titleText.text = getString(R.string.Account)
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }
        // userInfo is read through a safe call, so when there is no user info the text views
        // receive null and show no text.
        binding.nicknameText.text = AppHolder.PermissionCheckerHolder.getInstance().userInfo?.nickname
        binding.emailText.text = AppHolder.PermissionCheckerHolder.getInstance().userInfo?.email
        // The avatar is cross-faded in and its source data is kept in the disk cache. It is then
        // center-cropped and clipped to a circle, in that order.
        com.bumptech.glide.Glide.with(this)
            .load(AppHolder.PermissionCheckerHolder.getInstance().userInfo?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transform(CenterCrop(), CircleCrop()).into(binding.avatarView)
        // Confirming runs LogoutAction with this activity, and cancelling runs
        // DismissDialogAction.
        binding.logoutText.setThrottledClickListener {
            ConfirmDialog.ConfirmDialogBuilder(this).setTitle(getString(R.string.dialog_logout_title))
                .setPositiveText(getString(R.string.dialog_ok))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setOnPositive(LogoutAction(this))
                .setOnNegative(DismissDialogAction)
                .build()
                .show()

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
