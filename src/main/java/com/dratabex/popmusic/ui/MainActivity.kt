/*
 * Hosts the main screen: a ViewPager2 of six tab fragments that only the custom bottom navigation
 * bar can switch, plus a banner ad and a player bar container. Deep links are routed by URI path
 * in handleDeepLink, both on first setup in initView and on every onNewIntent. onResume may show a
 * rating dialog once the first launch is 15 or more days old, driven by counters in AppSettings.
 * Back presses show an exit dialog a limited number of times before the task is sent to the
 * background.
 */
package com.dratabex.popmusic.ui

import ads.BannerAdLoader
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.ApiFactory
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import com.dratabex.popmusic.ui.custom.EvaluateDialog
import com.dratabex.popmusic.ui.custom.HomeBackDialogFragment
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.discover.DiscoverFragment
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.list.PlayListFragment
import com.dratabex.popmusic.ui.search.YtbSearchFragment
import com.dratabex.popmusic.ui.user.UserNewFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.MainBindingBase
import app.dispatch3.CallbackDispatcher
import app.dispatch3.ConstantTagObserver
import dispatch.DispatchTarget
import app.dispatch3.RouteTagObserver
import dispatch.RouteTarget
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.trackNetStatus
import settings.AppSettings
import app.util3.DateUtils

class MainActivity : BaseActivity<MainBindingBase>() {
  /**
   * Counts exit-dialog shows for this activity instance only.
   */
  private var backPressCount = 0
  /**
   * A single dialog instance is reused for every back press.
   */
  private val homeBackDialog = HomeBackDialogFragment()

  companion object {
    // Index 0 is DiscoverFragment, the first entry added in initData.
    const val DEFAULT_TAB_INDEX = 0
  }

  override fun getLayoutId(): Int
    = R.layout.activity_main
  override val playerBarContainer: ViewGroup
    get() = mBinding.playerBarContainer


  @SuppressLint("MissingSuperCall")
  override fun onSaveInstanceState(outState: Bundle) {
    // 不调用 super.onSaveInstanceState
  }


  // 处理深度链接
  private fun handleDeepLink() {
    if (intent == null || intent.data == null) return
    try {
      intent.data?.let { intentData ->
        intentData.path?.let { path ->
          when (path) {

            "/musicplay" -> { // 播放歌曲
              val songId = intentData.getQueryParameter("songId")?.toInt()
              val scopId = intentData.getQueryParameter("scope")?.toInt()

              // This returns from handleDeepLink itself, so a song link missing either parameter
              // does nothing.
              if (songId == null || scopId == null) return

              // The scope comes first and the song id last, with the three middle arguments left
              // null.
              netViewModel.loadSong(scopId, null, null, null, songId)
                .observe(this, ConstantTagObserver(DispatchTarget(this), 0))
            }

            "/albumDetail" -> { // 播放专辑
              // Missing ids default to 0, so "/albumDetail?albumId=12" opens the detail screen
              // with albumId 12 and artistId 0.
              val albumId = intentData.getQueryParameter("albumId")?.toInt() ?: 0
              val artistId = intentData.getQueryParameter("artistId")?.toInt() ?: 0
              val intent = Intent(this, PlayListDetailActivity::class.java)
              intent.putExtra("albumId", albumId)
              intent.putExtra("artistId", artistId)
              startActivity(intent)
            }

            "/playlistDetail" -> { // 播放歌单
              val playlistId = intentData.getQueryParameter("playlistId")?.toInt() ?: 0
              PlayListDetailActivity.DetailLauncher.startBySongList(this, playlistId)
            }

            "/radioclock" -> {
              // 处理闹钟唤醒情况
              intentData.getQueryParameter("radioStationInfo")?.let {
                // 将 JSON 字符串解析为 RadioStationInfo 对象
                val radioStationInfo =
                  Gson().fromJson(it, RadioStationInfo::class.java)
                // Opens the radio tab (the sixth), where RadioFragment plays the station.
                mBinding.bottomNavigationView.selectedIndex = 5
                // Index 5 relies on RadioFragment being the sixth fragment added in initData.
                mBinding.bottomNavigationView.selectTab(5)
                //发出post，
                LiveEventBus.get<RadioStationInfo>("FIND_CURRENT_RADIO_AND_PLAY")
                  .post(radioStationInfo)
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      // Non-numeric ids make toInt throw NumberFormatException, and bad JSON makes Gson throw, so
      // a malformed link is only logged.
      e.printStackTrace()
    }
  }

  /**
   * Hands out the prebuilt fragment instances by position, so the page count always equals the
   * list size.
   */
  class MainPagerAdapter(
    private val fragments: List<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
  ) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
  }

  override fun onBackPressed() {
    //自定义返回量弹框
    if (backPressCount < 3) {
      // Counts 0, 1 and 2 show the dialog, so the fourth press is the first to move the task back.
      homeBackDialog.show(
        supportFragmentManager,
        "HomeBackDialogFragment"
      )
      backPressCount++
    } else {
      moveTaskToBack(true)
    }
  }


  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Without setIntent, handleDeepLink would read the original launch intent instead of this new
    // one.
    setIntent(intent)
    handleDeepLink()
  }

  override fun onResume() {
    super.onResume()
    //评分
    if (AppSettings.needCheck) {
      val fragmentManager = supportFragmentManager

      val firstLaunchTime = AppSettings.firstLaunchTime
      val currentTime = System.currentTimeMillis()
      val currentDay = DateUtils.formatDate(currentTime)
      val firstLaunchDay = DateUtils.formatDate(firstLaunchTime)
      val currentDayTimestamp = DateUtils.parseDate(currentDay)
      val firstLaunchTimestamp = DateUtils.parseDate(firstLaunchDay)
      // Both times are cut to whole days first, so for a first launch 20 days ago diffDays is -20;
      // abs makes the sign irrelevant. 24*60*60*1000 is 86,400,000, which fits in an Int.
      val diffDays = ((firstLaunchTimestamp - currentDayTimestamp) / (24 * 60 * 60 * 1000)).toInt()

      val rateStage = AppSettings.rateStage

      if (Math.abs(diffDays) >= 15) {
        // Stage 0 shows the dialog unconditionally; stages 1 and 2 need launchCount of at least 1,
        // stage 3 at least 2, and later stages at least 5.
        if (rateStage == 0 || when (rateStage) {
            1 -> AppSettings.launchCount >= 1
            2 -> AppSettings.launchCount >= 1
            3 -> AppSettings.launchCount >= 2
            else -> AppSettings.launchCount >= 5
          }
        ) {
          EvaluateDialog().show(fragmentManager, "EvaluateDialog")
          FirebaseAnalytics.getInstance(MusicApp.context)
            .logEvent("rate_dialog_show", null)
          AppSettings.rateDialogState = 1
          AppSettings.lastRateDialogTime = System.currentTimeMillis()
          // Advancing the stage makes the next qualifying resume use the next, higher launch-count
          // threshold.
          AppSettings.rateStage += 1
        }
      }
      // Cleared whether or not the dialog showed, so the check is skipped on later resumes until
      // needCheck is set true again.
      AppSettings.needCheck = false
    }
  }

  override fun initView() {
    //埋点上报
    GlobalScope.launch {
      // Runs off the main thread in GlobalScope, independent of this activity's lifecycle.
      trackNetStatus("_main")
    }

    //处理深度链接
    handleDeepLink()

    //FCM注册
    netViewModel.enqueue(ApiFactory.getApiService().getAppConfig())
      .observe(this, RouteTagObserver(RouteTarget(this), 0))
    // Both async results are handed back through tag-0 dispatch objects bound to this activity.
    FirebaseMessaging.getInstance().token.addOnCompleteListener(CallbackDispatcher(0, this))
  }


  override fun initData() {

    BannerAdLoader.load(
      context = this,
      container = mBinding.bannerAdContainer
    )


    // Swiping is disabled, so pages change only through the bottom navigation listener below.
    mBinding.viewPager.setUserInputEnabled(false)
    val fragments = ArrayList<Fragment>()
    fragments.add(DiscoverFragment())
    fragments.add(ArtistListFragment())
    fragments.add(PlayListFragment())
    fragments.add(YtbSearchFragment())
    fragments.add(UserNewFragment())
    // This order defines the tab indices used by the bottom bar and by the deep-link radio
    // handling.
    fragments.add(com.dratabex.popmusic.ui.radio.RadioFragment())

    mBinding.viewPager.setAdapter(
      MainPagerAdapter(
        fragments,
        supportFragmentManager,
        lifecycle
      )
    )
    // A limit equal to the page count keeps all six fragments alive once created.
    mBinding.viewPager.setOffscreenPageLimit(fragments.size)
    mBinding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX)

    // 设置自定义底部导航栏的切换监听器
    mBinding.bottomNavigationView.setOnTabSelectorListener(object : BottomNavigationView.OnTabSelectListener {
      // Passing false switches pages without the smooth-scroll animation.
      override fun onTabSelected(position: Int) {
        // 切换 ViewPager 到对应位置
        mBinding.viewPager.setCurrentItem(position, false)
      }
    })
  }
}
