package com.dratabex.popmusic.ui.user

import android.view.ViewGroup

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity

import app.databinding.ProfileBaseBinding
import app.listener.ConfirmDialog
import app.ui.listeners.DismissDialogAction
import listeners.LogoutAction
import util.setThrottledClickListener

import account.AppHolder

import j2.l

import q2.h_2
import q2.j_2

/**
 * Shows the current user's nickname, email and avatar, and offers logout.
 */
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
        // userInfo may be null. The fields and the avatar load then receive null.
        binding.nicknameText.text = AppHolder.getInstance().userInfo?.nickname
        binding.emailText.text = AppHolder.getInstance().userInfo?.email
        com.bumptech.glide.b_2.c(this).h(this)
            .l(AppHolder.getInstance().userInfo?.avatar)
            .E(s2.d.c())
            .d(l.c).q(false).u(h_2(), j_2()).A(binding.avatarView)
        // Logout runs only after the user confirms. Cancel just dismisses the dialog.
        binding.logoutText.setThrottledClickListener {
            ConfirmDialog.ConfirmDialogBuilder(this).setTitle(getString(R.string.dialog_logout_title))
                .setPositiveText(getString(R.string.dialog_ok))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setOnPositive(LogoutAction(this))
                .setOnNegative(DismissDialogAction.instance)
                .build()
                .show()

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    companion object {

    }
}
