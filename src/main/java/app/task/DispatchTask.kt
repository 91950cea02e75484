/*
 * A Runnable that picks a job by the integer wId and casts dispatch to the type that job needs. Id
 * 4 fires a player controller's callback, 5 sizes an artist detail header, 6 filters and sorts an
 * artist list into its adapter, 7 refreshes a sort popup, 8 starts the splash countdown and checks
 * for a cached open ad, and any other id runs dispatch as a function.
 */
package app.task

import android.content.Context



import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.radio.RadioCategorySortPopupWindow
import com.dratabex.popmusic.ui.splash.SplashActivity
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar


import java.util.Date


import ads.AppOpenAdManager
import com.dratabex.popmusic.ui.discover.ArtistListFragment.GenderFilter
import com.dratabex.popmusic.ui.discover.ArtistListFragment.RegionFilter
import youtube.YtbPlayController
import splash.SplashCountDownTimer
import splash.SplashAdCallback
import app.util.SessionReporter
import app.api.ApiFactory.Companion.dpToPx
import app.util2.PreferenceDelegate
import app.databinding.ArtistDetailBindingBase

/**
 * dispatch must match the branch chosen by wId, or the cast in run() throws ClassCastException.
 */
class DispatchTask(
    private val wId: Int,
    private val dispatch: Any
) : Runnable {

    override fun run() {
        when (wId) {
            4 -> {
                val target = (dispatch as YtbPlayController)
                val callback = target.callback
                if (callback != null) {
                    callback.trigger()
                }
            }
            5 -> {
                val target = (dispatch as ArtistDetailActivity)
                val binding = target.getBinding() as ArtistDetailBindingBase
                // For example, an 800 px info layout, with dpToPx(56) returning 168 and a 72 px
                // status bar, gives a useHeight of 800 - 168 - 72 = 560.
                val height = binding.detailInfoLayout.height - dpToPx(56)
                val statusBarHeight = ImmersionBar.getStatusBarHeight(target)
                val useHeight = height - statusBarHeight
                (binding.scrollContainer.layoutParams as AppBarLayout.LayoutParams).also {
                    it.height = useHeight
                    binding.scrollContainer.layoutParams = it
                }

                (binding.detailInfoLayout.layoutParams as AppBarLayout.LayoutParams).also { lp ->
                    lp.setMargins(lp.leftMargin, -useHeight, lp.rightMargin, lp.bottomMargin)
                    binding.detailInfoLayout.layoutParams = lp
                }
            }
            6 -> {
                val target = (dispatch as ArtistListFragment)
                val adapter = target.artistAdapter
                // 将列表按照字母分类
                val map = mutableMapOf<String, MutableList<ArtistListInfo>>()
                // A null artistList leaves every later list null, so no groups are built and the
                // adapter receives an empty list.
                val genderFilterList = target.artistList?.filter {
                    when (target.genderFilter) {
                        GenderFilter.ALL -> true
                        GenderFilter.MAN -> it.type == 1
                        GenderFilter.WOMAN -> it.type == 2
                        GenderFilter.GROUP -> it.type == 3
                        else -> false
                    }
                }
                // Both filters keep the original order, so artists within one letter group stay in
                // list order.
                val regionFilterList = genderFilterList?.filter {
                    when (target.regionFilter) {
                        RegionFilter.ALL -> true
                        RegionFilter.TW -> it.region == "TW"
                        RegionFilter.HK -> it.region == "HK"
                        RegionFilter.CN -> it.region == "CN"
                        // Any region other than these three, null included, counts as OTHER.
                        RegionFilter.OTHER -> it.region != "TW" && it.region != "HK" && it.region != "CN"
                        else -> false
                    }
                }
                // 按字母分组
                regionFilterList?.forEach {
                    var letter = it.letter
                    // Artists with no letter are grouped under "#", and they reach the adapter
                    // only if target.letters contains "#".
                    if (letter.isNullOrEmpty())
                        letter = "#"
                    if (map.containsKey(letter)) { // 包含键，取列表添加
                        map[letter]?.add(it)
                    } else { // 没有键，创建一个集合并添加进来
                        map[letter] = mutableListOf(it)
                    }
                }
                // 按字母顺序展示
                val sortedList = mutableListOf<ArtistListInfo>()
                // Groups come out in the order of target.letters, and any group whose key is not
                // in letters is dropped.
                target.letters.forEach {
                    if (map.containsKey(it)) {
                        map[it]!!.forEach { artist ->
                            sortedList.add(artist)
                        }
                    }
                }
                adapter.setList(sortedList)
            }
            7 -> {
                val target = (dispatch as RadioCategorySortPopupWindow)
                target.itemAdapter.notifyDataSetChanged()
                // The listener gets the adapter's current data right after the refresh.
                target.onSortChangedListener?.invoke(target.itemAdapter.data)
            }
            8 -> {
                val target = (dispatch as SplashActivity)
                // The timer starts and is stored on the activity before the ad check, so it runs
                // whichever branch follows.
                target.countDownTimer = SplashCountDownTimer(target).start()

                // 重置广告展示时间
                var showTime by PreferenceDelegate(
                    key = "sp_ad_show_time",
                    defaultValue = 0L
                )
                showTime = 0L
                SessionReporter.reportEvent("splash_begin", "SplashActivity")
                // 请求开屏广告
                val instance = AppOpenAdManager.instance
                val callback = SplashAdCallback(target)
                // The callback stays registered only when the cached ad is missing or stale and
                // isLoading is true; both other branches clear it after calling it.
                instance.loadCallback = callback

                val ad = instance.appOpenAd
                // 3600000 ms times 4 is four hours; an ad loaded five hours ago fails this check
                // and falls through to the isLoading test.
                if (ad != null && Date().time - instance.loadTime < (3600000L * 4)) { // 如果4小时之内有开屏缓存
                    callback.onLoaded()
                    instance.loadCallback = null
                } else if (!instance.isLoading) {
                    // With no usable cached ad and no load under way, the splash is told the ad
                    // failed.
                    callback.onFailed()
                    instance.loadCallback = null
                }
            }
            else -> {
                // Any other wId treats dispatch as a function with no arguments that returns Unit.
                @Suppress("UNCHECKED_CAST")
                val invoke = dispatch as () -> Unit
                invoke.invoke()
            }
        }
    }

}
