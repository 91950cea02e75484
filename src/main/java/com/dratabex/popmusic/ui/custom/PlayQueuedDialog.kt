/*
 * Bottom sheet that holds two PlayQueuedFragment pages, created with type 1 and type 2, inside a
 * ViewPager2 linked to a tab layout. Swiping is disabled, so pages change only through the tabs or
 * setCurrentItem. The pager's height is set to two thirds of the real display height. When the
 * sheet opens, the page that matches the current player is selected, and tapping the title
 * dismisses the sheet.
 */
package com.dratabex.popmusic.ui.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.fragment.app.Fragment
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseDialogFragment
import com.dratabex.popmusic.ui.play.PlayQueuedFragment
import app.databinding.MainTabBaseBinding
import playback.PlayerRegistry
import app.beldevo.ViewPagerBeldeVo
import app.util.increaseTouchSlop
import app.listener.FragmentListAdapter

class PlayQueuedDialog : BaseDialogFragment<MainTabBaseBinding>() {

    companion object {

        const val UNSET_VALUE = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_play_queued
    }

    override fun initData() {
        //doing nothing
    }

    /**
     * Pins the window to the bottom at full width and leaves its height as it already is.
     */
    override fun onStart() {
        super.onStart()
//底部显示
        val dialog: Dialog? = this.dialog
        val window = dialog?.window
        val lp = if (dialog == null || window == null) {
            null
        } else {
            window.attributes
        }
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.dialog?.window?.attributes = lp
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {

        binding.titleView.setOnClickListener {
            dismiss()
        }

        val fragments = ArrayList<Fragment>()
        val fragment1 = PlayQueuedFragment()
        val bundle = Bundle()
        bundle.putInt("type", 1)
        fragment1.arguments = bundle
        fragments.add(fragment1)
        val fragment2 = PlayQueuedFragment()
        val bundle2 = Bundle()
        bundle2.putInt("type", 2)
        fragment2.arguments = bundle2
        fragments.add(fragment2)
        // The pages live in childFragmentManager and are tied to this dialog's lifecycle, which is
        // cast to LifecycleRegistry.
        binding.viewPager.adapter = FragmentListAdapter(fragments, childFragmentManager, lifecycle as LifecycleRegistry)
        // The limit equals the page count (2), so both pages stay created while the sheet is open.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.increaseTouchSlop()
        // 禁止ViewPager2滑动
        binding.viewPager.setUserInputEnabled(false)

        fun defaultHeight() {
            val params = binding.viewPager.layoutParams as LinearLayout.LayoutParams
            val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(outMetrics)
            val height = outMetrics.heightPixels
            // Divides before multiplying, so a 2400 px display gives 800 * 2 = 1600 px, and a 2401
            // px display also gives 1600.
            params.height = height / 3 * 2
            binding.viewPager.layoutParams = params
        }

        defaultHeight()


        binding.tabLayout.setupViewPager(ViewPagerBeldeVo(binding.viewPager, binding.tabLayout))

        // The YouTube player opens the first page and the local song player the second; any other
        // or null player leaves the pager on its default page.
        when(PlayerRegistry.getCurrentPlayer()){
            PlayerRegistry.youtubePlayer->{
                binding.viewPager.setCurrentItem(0)
            }
            PlayerRegistry.localSongPlayer->{
                binding.viewPager.setCurrentItem(1)
            }
        }


    }

}
