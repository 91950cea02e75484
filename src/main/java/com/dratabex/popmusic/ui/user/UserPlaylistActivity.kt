/*
 * Shows two UserPlaylistFragment pages, built with type 0 and type 1, in a ViewPager2 whose
 * swiping is turned off. Two header labels act as tabs, and switchTab is the one place that moves
 * the pager and restyles both labels together. Starter opens the screen with a starting tab index
 * in the position extra, which initView passes to switchTab.
 */
package com.dratabex.popmusic.ui.user

import account.AppHolder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.AbstractViewPagerBinding
import app.cache.ClickHandler
import app.ui.listener.ViewActionListener
import app.ui.listeners.UserClickListener
import app.util.increaseTouchSlop

class UserPlaylistActivity : BaseActivity<AbstractViewPagerBinding>(){
    override fun getLayoutId(): Int
        = R.layout.activity_user_playlist

    override fun initView() {
        switchTab(intent?.getIntExtra("position",0)?:0)
    }

    fun switchTab(tabIndex:Int){
            // subtitleView is the tab for page 0 and titleView the tab for page 1; the selected
            // one is bold in #DEFFFFFF and the other plain in #61FFFFFF. Any index other than 0 or
            // 1 matches no branch and changes nothing.
            when(tabIndex){
            0->{
                // Passing false jumps straight to the page without the scroll animation.
                binding.pager.setCurrentItem(tabIndex,false)
                binding.subtitleView.paint.isFakeBoldText=true
                binding.subtitleView.setTextColor(Color.parseColor("#DEFFFFFF"))
                binding.titleView.paint.isFakeBoldText=false
                binding.titleView.setTextColor(Color.parseColor("#61FFFFFF"))
            }
            1->{
                binding.pager.setCurrentItem(tabIndex,false)
                binding.subtitleView.paint.isFakeBoldText=false
                binding.subtitleView.setTextColor(Color.parseColor("#61FFFFFF"))
                binding.titleView.paint.isFakeBoldText=true
                binding.titleView.setTextColor(Color.parseColor("#DEFFFFFF"))
            }}
    }

    override fun getContentContainer(): ViewGroup?
        = binding.container

    override fun initData() {
        binding.icon.setOnClickListener(ClickHandler(27,this))
        switchTab(0)
        binding.subtitleView.setOnClickListener(ViewActionListener(22,this))
        binding.titleView.setOnClickListener(UserClickListener(1,this))
        val fragments=ArrayList<Fragment>()
        // Index i becomes the fragment's type argument, so page 0 gets type 0 and page 1 gets type
        // 1.
        for (i in 0..1) {
            val fragment = UserPlaylistFragment().apply {
                arguments = bundleOf("type" to i)
            }
            fragments.add(fragment)
        }
        val adapter= UserPlaylistPagerAdapter(
            fragments,
            supportFragmentManager, lifecycle)
        binding.pager.setAdapter(adapter)
        // A limit equal to the page count keeps both pages created, so switching tabs does not
        // rebuild them.
        binding.pager.offscreenPageLimit = fragments.size
        binding.pager.increaseTouchSlop()
        // With user input off, pages change only through setCurrentItem in switchTab.
        binding.pager.setUserInputEnabled(false)

    }

    object Starter{
        // Opens the screen only when the login check passes.
        @JvmStatic
        fun start(context: Context,defaultTabPosition:Int) {
            if (AppHolder.PermissionCheckerHolder.getInstance().let {
                    AppHolder.checkPermission(it, context)
                }){
            context.apply {
                val intent=Intent(this, UserPlaylistActivity::class.java).apply {
                    // A missing extra makes initView fall back to tab 0.
                    putExtra("position",defaultTabPosition)
                }
                startActivity(intent)
            }}
        }
    }
    companion object{
        const val DEFAULT_VALUE=0
    }
}
