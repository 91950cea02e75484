/*
 * Hosts a tabbed pager of liked content with four pages: two UserLikeSongFragment instances given
 * "type" 1 and 2, then the album page and the radio page. The pager is linked to the tab layout
 * through ViewPagerBeldeVo. Launcher.start opens this screen only when AppHolder.checkPermission
 * passes, and it sends the tab index as the "position" extra that initView uses to choose the
 * starting page.
 */
package com.dratabex.popmusic.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import account.AppHolder
import account.AppHolder.PermissionCheckerHolder
import app.databinding.TabPagerBaseBinding
import app.util.increaseTouchSlop
import app.beldevo.ViewPagerBeldeVo
import com.gyf.immersionbar.ImmersionBar
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity

class UserLikeActivity : BaseActivity<TabPagerBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_like
    }

    override fun getContentContainer(): ViewGroup {
        return binding.flYtbContainer
    }

    override fun initView() {
        // A null intent or a missing extra both fall back to page 0.
        val musicType = intent?.getIntExtra("position", 0) ?: 0
        binding.vpLayout.setCurrentItem(musicType)
    }

    override fun initData() {
        binding.commonTitle.tvTitle.text = getString(R.string.user_like)
        binding.commonTitle.ivBack.setOnClickListener { finish() }

        // The title bar and the status bar get the same colour, so they appear as one band.
        binding.commonTitle.clTitle.setBackgroundColor(Color.parseColor("#FF2D2727"))
        ImmersionBar.with(this).apply {
            statusBarColorInt(Color.parseColor("#FF2D2727"))
            init()
        }

        val fragmentList = ArrayList<Fragment>()
        val likeSongFragment = UserLikeSongFragment()
        // The first two pages are the same fragment class, and the "type" argument is the only
        // thing that separates them.
        likeSongFragment.setArguments(Bundle().apply {
            putInt("type", 1)
        })
        fragmentList.add(likeSongFragment)

        val likeAlbumFragment = UserLikeSongFragment()
        likeAlbumFragment.setArguments(Bundle().apply {
            putInt("type", 2)
        })
        fragmentList.add(likeAlbumFragment)

        fragmentList.add(UserLikeAlbumFragment())
        fragmentList.add(UserLikeRadioFragment())
        binding.vpLayout.adapter =
            LikePagerAdapter(fragmentList, supportFragmentManager, lifecycle)
        // A limit equal to the page count (4) keeps every page created and retained, not only the
        // neighbours of the current page.
        binding.vpLayout.offscreenPageLimit = fragmentList.size

        binding.vpLayout.increaseTouchSlop()

        binding.tabLayout.setupViewPager(ViewPagerBeldeVo(binding.vpLayout, binding.tabLayout))
    }

    object Launcher {
        @JvmStatic
        fun start(ctx: Context, position: Int) {
            // If the check fails, start returns without launching anything.
            if (AppHolder.checkPermission(
                    PermissionCheckerHolder.getInstance(),
                    ctx
                )
            ) {
                ctx.startActivity(Intent(ctx, UserLikeActivity::class.java).apply {
                    putExtra("position", position)
                })
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
