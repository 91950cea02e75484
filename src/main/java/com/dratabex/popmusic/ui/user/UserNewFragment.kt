/*
 * Builds the account tab's header and buttons. initView reads the login state once from the
 * PermissionCheckerHolder instance, so a later login or logout shows only when the view is built
 * again. Logged-in users get their avatar, nickname and a greeting; everyone else gets a default
 * avatar and login prompts.
 */
package com.dratabex.popmusic.ui.user

import account.AppHolder
import android.view.View
import com.bumptech.glide.Glide
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseFragment
import app.databinding.MineBaseBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.listeners.OpenAccountAction
import listeners.UserClickAction
import listeners.UserFeatureClickListener
import listeners.UserNavClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util.setThrottledClickListener

class UserNewFragment:BaseFragment<MineBaseBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_user_new

    override fun initView(view: View) {

        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()){
            AppHolder.PermissionCheckerHolder.getInstance().let {
                val userData=it.userInfo
            // CenterCrop then CircleCrop gives a round avatar that fills the view; a null userInfo
            // passes a null model to Glide.
            Glide.with(this).load(userData?.avatar).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transform(
                    CenterCrop(),
                    CircleCrop()
                ).into(binding.avatar)
            // A null nickname leaves the text view empty.
            binding.nickname.text=userData?.nickname
            binding.hint.text=getString(R.string.login_music_begin)
        }}else{
             binding.avatar.setImageResource(R.drawable.icon_me_avatar)
            binding.nickname.text=getString(R.string.login_immediately)
            binding.hint.text=getString(R.string.login_hint)
        }
        binding.clUserLogin.setThrottledClickListener(
            OpenAccountAction(this)
        )
        // Indices start at 0 within each listener type, so a button is identified by its type and
        // index together, not by the type alone.
        binding.favoriteButton.setOnClickListener(
            UserClickAction(this,0))
        binding.recentButton.setOnClickListener(
            UserNavClickListener(this,0))
        binding.downloadButton.setOnClickListener(
            UserFeatureClickListener(this,0))
        binding.playlistButton.setOnClickListener(
            UserClickAction(this,1))
        binding.historyButton.setOnClickListener(
            UserNavClickListener(this,1))
        binding.settingButton.setOnClickListener(
            UserFeatureClickListener(this,1))
        binding.aboutButton.setOnClickListener(
            UserClickAction(this,2))
    }

    /**
     * Nothing is loaded here; all state is set from the holder in initView.
     */
    override fun initData() {

    }
companion object{
    const val DEFAULT_VALUE=0
}
}
