/*
 * Shows one of the user's own playlists: a header with title, intro, time and cover above two
 * UserPlaylistSongListFragment pages. Both pages share the playlist id and differ only in type 1
 * and 2. initData reads playlistId from the intent and builds the pager, tabs and click listeners,
 * and loadPlaylist fetches the detail through netViewModel and fills the header. A non-null
 * playlistInfo marks that a load has succeeded, and onResume uses it to reload the header each
 * time the screen comes back.
 */
package com.dratabex.popmusic.ui.user

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.api.ApiFactory
import appbar.AppBarOffsetListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.ActivityAlbumDetailBaseBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.listener.ViewActionListener
import app.ui.listeners.LiveDataObserver
import app.ui.listeners.UserClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gyf.immersionbar.ImmersionBar
import app.beldevo.ViewPagerBeldeVo
import app.util.increaseTouchSlop
import app.util.showToast

class UserPlaylistDetailActivity : BaseActivity<ActivityAlbumDetailBaseBinding>(){
    /**
     * Stays null until a response with code 1 arrives, and is replaced on every later successful
     * load.
     */
    var playlistInfo: PlaylistInfo? = null
    /**
     * -1 means no id was passed; it is also the value sent if loadPlaylist runs before initData
     * reads the intent.
     */
    var playlistId = -1


    fun loadPlaylist() {
        // The request uses whatever playlistId holds at call time.
        val data = netViewModel.selfPlaylistDetail(playlistId)
        data.observe(this,
            LiveDataObserver(2) { result: Resource<*> ->
                if (result.code == 1) {
                    val info = result.data as PlaylistInfo
                    // The requested id is written into songlistId, so the stored info carries it
                    // whatever the response held.
                    info.songlistId = playlistId
                    playlistInfo = info
                    binding.title.text = info.title
                    binding.titleText.text = info.title
                    binding.description.text = info.intro
                    binding.time.text = info.time
                    Glide.with(this).load(info.thumbnail)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.image_genre_preloading).skipMemoryCache(false)
                        .transform(CenterCrop(),
                            RoundedCorners(ApiFactory.dp2px(8f).toInt())
                        )
                        .into(binding.cover)
                } else {
                    // On any other code only result.msg is shown as a toast; the header contents
                    // and playlistInfo stay as they were.
                    showToast(result.msg)
                }
            })
    }

    override fun getContentContainer(): ViewGroup?
        = binding.container

    override fun initView() {
        loadPlaylist()
    }

    override fun initData() {
        ImmersionBar.setTitleBar(this,binding.toolbar)
        binding.backButton.setOnClickListener(
            ViewActionListener(23,this))
        playlistId = intent?.getIntExtra("playlistId", -1) ?: -1
        val fragments=ArrayList<Fragment>().apply {
                // Both pages get the same selfSonglistId and differ only in type.
                add(UserPlaylistSongListFragment().apply {
                    arguments =
                        bundleOf(
                            "selfSonglistId" to playlistId,"type" to 1
                        )
                })
                add(UserPlaylistSongListFragment().apply {
                    arguments =
                        bundleOf(
                            "selfSonglistId" to playlistId,"type" to 2
                        )
                })
        }
        val adapter= UserPlaylistDetailPagerAdapter(
            fragments,
            supportFragmentManager, lifecycle)
        binding.viewPager.setAdapter(adapter)
        // Both pages are kept created, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.increaseTouchSlop()
        binding.tabLayout.setupViewPager(
            ViewPagerBeldeVo(binding.viewPager,
                binding.tabLayout)
        )
        binding.moreButton.setOnClickListener(
            UserClickListener(2,this))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Skipped until a load has succeeded, so resuming refetches the header only after it has
        // been shown once.
        playlistInfo?.let { loadPlaylist() }
    }
    override fun isMainActivity(): Boolean {
        return true
    }

    override fun getLayoutId(): Int
        = R.layout.activity_user_playlist_detail

    object Starter{
        /**
         * Unlike UserPlaylistActivity.Starter, no login check runs before the activity starts.
         */
        @JvmStatic
        fun start(context: Context,playlistId : Int) {
                context.apply {
                    val intent=Intent(this, UserPlaylistDetailActivity::class.java).apply {
                    putExtra("playlistId",playlistId)
                }
                startActivity(intent)
            }
        }
    }
    companion object{
        const val DEFAULT_VALUE=0
    }
}
