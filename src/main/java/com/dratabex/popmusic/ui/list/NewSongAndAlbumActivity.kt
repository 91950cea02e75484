/*
 * Hosts two swipeable pages under a titled bar: first the new songs for the id passed in the
 * launching intent, then new albums. initData reads newSongId and title from the intent, passes
 * the id to NewSongFragment through its arguments, and gives both prebuilt fragments to a
 * ViewPager2 adapter.
 */
package com.dratabex.popmusic.ui.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.TitleBarBaseBinding2
import app.util.increaseTouchSlop

class NewSongAndAlbumActivity : BaseActivity<TitleBarBaseBinding2>() {

    override fun getContentContainer() = mBinding.flYtbContainer

    override fun getLayoutId(): Int
        = R.layout.activity_new_song_album

    override fun initView() {

    }

    override fun initData() {
        mBinding.ivBack.setOnClickListener { finish() }
        // A missing intent or extra yields -1, which is passed on unchanged to the songs page.
        val newSongId = intent?.getIntExtra("newSongId", -1) ?: -1
        val title = intent?.getStringExtra("title")

        mBinding.tvTitleBarTitle.text = title
        val list: ArrayList<Fragment> = ArrayList<Fragment>()
        val newSongFragment = NewSongFragment()
        val bundle = Bundle()
        bundle.putInt("newSongId", newSongId)
        newSongFragment.arguments = bundle
        list.add(newSongFragment)
        // The new albums are the second page.
        list.add(NewAlbumFragment())

        val adapter = FragmentListAdapter(
            list,
            supportFragmentManager, lifecycle
        )
        mBinding.vpLayout.adapter = adapter
        // Every page stays alive offscreen.
        mBinding.vpLayout.offscreenPageLimit = list.size
        mBinding.vpLayout.increaseTouchSlop()
    }

    /**
     * Returns the prebuilt fragments by position rather than creating new ones, so position 0 is
     * always the songs page and position 1 the albums page.
     */
    internal class FragmentListAdapter(
        private val list: ArrayList<Fragment>, fm: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fm, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
}
