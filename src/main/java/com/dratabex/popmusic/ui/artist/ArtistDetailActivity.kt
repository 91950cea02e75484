/*
 * Artist detail screen: it fetches the artist's info by id, keeps both subscribe views styled to
 * match it, and hosts a two-page pager with the artist's songs and albums. initData reads the id
 * from the intent and builds both fragments with that id in their arguments. initView sends the
 * detail request, and its result goes to ArtistInfoCallback. Clicks on back, subscribe, share and
 * the info area go to listener objects that hold this activity. Launcher.start opens the screen
 * and puts the id under the key that initData reads.
 */
package com.dratabex.popmusic.ui.artist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.api.ApiFactory
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.ArtistDetailBindingBase
import listener.ActivityClickListener
import listener.AppBarOffsetListener
import listener.ArtistInfoCallback
import listener.ViewClickListener
import app.dispatch3.RouteTagObserver
import app.cache.ClickHandler
import com.gyf.immersionbar.ImmersionBar
import app.beldevo.ViewPagerBeldeVo
import app.task.DispatchTask
import app.util.increaseTouchSlop

class ArtistDetailActivity : BaseActivity<ArtistDetailBindingBase>() {

    /**
     * Holds -1 until initData reads the intent; -1 is also the value a missing extra yields.
     */
    var artistId: Int = -1
    var artistInfo: ArtistInfo? = null

    companion object {
        const val DEFAULT_VALUE = -1

        /**
         * Both subscribe views get the same text, background and color on every call, so they
         * always match each other. isSubscribed == 1 picks the subscribed look; any other value,
         * or a null artistInfo, picks the subscribe look.
         */
        fun updateSubscribeState(activity: ArtistDetailActivity) {
            if (activity.artistInfo?.isSubscribed == 1) {
                activity.mBinding.subscribeText.setBackgroundResource(R.drawable.shape_artist_detail_is_subscribe_bg)
                activity.mBinding.subscribeText.text = activity.getString(R.string.artist_subscribed)
                activity.mBinding.subscribeText.setTextColor(Color.parseColor("#99FFFFFF"))
                activity.mBinding.titleSubscribeText.setBackgroundResource(R.drawable.shape_artist_detail_is_subscribe_bg)
                activity.mBinding.titleSubscribeText.text = activity.getString(R.string.artist_subscribed)
                activity.mBinding.titleSubscribeText.setTextColor(Color.parseColor("#99FFFFFF"))
            } else {
                activity.mBinding.subscribeText.setBackgroundResource(R.drawable.shape_artist_detail_not_subscribe_bg)
                activity.mBinding.subscribeText.text = activity.getString(R.string.artist_subscribe)
                activity.mBinding.subscribeText.setTextColor(Color.parseColor("#DEFFFFFF"))
                activity.mBinding.titleSubscribeText.setBackgroundResource(R.drawable.shape_artist_detail_not_subscribe_bg)
                activity.mBinding.titleSubscribeText.text = activity.getString(R.string.artist_subscribe)
                activity.mBinding.titleSubscribeText.setTextColor(Color.parseColor("#DEFFFFFF"))
            }
        }

    }

    override fun getContentContainer(): ViewGroup {
        return mBinding.flPlayerBarContainer
    }

    override fun initView() {

        // The request reads artistId at the moment this runs, so the id from the intent must
        // already be in place.
        netViewModel.enqueue(ApiFactory.getApiService().getArtistDetail(artistId))
            .observe(this, RouteTagObserver(ArtistInfoCallback(this), 1))

    }

    override fun initData() {
        artistId = intent?.getIntExtra("artistId", -1) ?: -1
        ImmersionBar.setTitleBar(this, mBinding.titleRootLayout)
        // View.post queues the task on the main thread, so it runs after this setup code returns.
        mBinding.detailInfoLayout.post(DispatchTask(5, this))

        mBinding.backImage.setOnClickListener(ActivityClickListener(this, 0))

        mBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))


        // The list order sets the page order: songs first, albums second. Each fragment copies
        // artistId now, so the id must already have been read from the intent above.
        val fragments = arrayListOf<Fragment>(
            ArtistSongFragment().apply {
                arguments = Bundle().also {
                    it.putInt("artistId", this@ArtistDetailActivity.artistId)
                }
            },
            ArtistAlbumFragment().apply {
                arguments = Bundle().also {
                    it.putInt("artistId", this@ArtistDetailActivity.artistId)
                }
            }
        )
        val adapter = ArtistDetailPagerAdapter(fragments, supportFragmentManager, lifecycle)
        mBinding.vpLayout.adapter = adapter
        // A limit equal to the page count keeps both pages alive off screen, so neither is torn
        // down while the other is shown.
        mBinding.vpLayout.offscreenPageLimit = fragments.size
        mBinding.vpLayout.increaseTouchSlop()
        mBinding.tabLayout.setupViewPager(ViewPagerBeldeVo(mBinding.vpLayout, mBinding.tabLayout))

        mBinding.titleSubscribeText.setOnClickListener(ViewClickListener(this, 0))

        mBinding.subscribeText.setOnClickListener(ActivityClickListener(this, 1))

        mBinding.shareImage.setOnClickListener(ClickHandler(2, this))

        mBinding.artistInfoLayout.setOnClickListener(ViewClickListener(this, 1))

    }


    object Launcher {
        @JvmStatic
        fun start(context: Context, artistId: Int) {
            context.startActivity(Intent(context, ArtistDetailActivity::class.java).also {
                it.putExtra("artistId", artistId)
            })
        }
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_artist_detail
    }

}
