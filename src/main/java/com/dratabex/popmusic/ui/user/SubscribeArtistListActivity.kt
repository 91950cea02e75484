/*
 * Lists the artists the user has subscribed to in a paged, pull-to-refresh RecyclerView.
 * loadArtists asks the network view model for the pager's current page, 48 items at a time, and
 * hands the result to artistPager. initData binds artistPager to the adapter, swipe layout and
 * status view. ItemAdapter draws each row, styling the subscribe button from isSubscribed and
 * loading a round avatar. Launcher.start opens the screen only when the permission check passes.
 */
package com.dratabex.popmusic.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.RefreshListBaseBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import app.cache.ClickHandler
import app.cache.PagingHelper
import app.dispatch.CallbackDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import app.artist.ArtistSubscriptionViewModel
import app.util.getActivityViewModel
import app.dispatch3.ConstantTagObserver

import account.AppHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class SubscribeArtistListActivity :
    BaseActivity<RefreshListBaseBinding>() {

    /**
     * Holds the Lazy object itself instead of delegating with by, so the view model is obtained
     * only on the first read of viewModel.value.
     */
    val viewModel = lazy {
        getActivityViewModel(
            this@SubscribeArtistListActivity,
            ArtistSubscriptionViewModel::class.java
        )
    }

    override fun getContentContainer(): ViewGroup? {
        return binding.container
    }

    override fun initView() {
        loadArtists()
    }

    fun loadArtists() {
        // startRefresh runs first and the page index is read right after it; the page size is
        // fixed at 48.
        artistPager.startRefresh()
        getNetViewModel().getSubscribedArtists(artistPager.pageIndex, 48).observe(
            this,
            ConstantTagObserver({ resource: Resource<ListData<ArtistListInfo>> ->
                if (resource.code == 1) {
                    // Only code 1 counts as success. Any other code, or a null list, just ends the
                    // pager's loading state without adding rows.
                    if (resource.data!!.list != null) {
                        // Every returned artist is forced to isSubscribed = 1, so convert draws
                        // all rows of the page in the subscribed style.
                        resource.data?.list?.forEach {
                            it.isSubscribed = 1
                        }
                        // The pager receives the row count of this page together with the list
                        // itself.
                        artistPager.onDataLoaded(
                            resource.data!!.list!!.size,
                            resource.data?.list
                        )
                    } else {
                        artistPager.finishLoading()
                    }
                } else {
                    artistPager.finishLoading()
                }
            }, 27)
        )
    }

    override fun initData() {
        binding.titleBar.backButton.setOnClickListener(
            ClickHandler(25, this)
        )
        binding.titleBar.titleText.text = getString(R.string.subscribe_artist_subscribed)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The pager is given loadArtists as its reload action, and the status view's retry button
        // below uses the same call.
        artistPager.bind(adapter, binding.swipeLayout, binding.statusView) {
            loadArtists()
        }
        // Taps on the two view ids registered in ItemAdapter's init are delivered to this
        // dispatcher.
        adapter.setOnItemChildClickListener(CallbackDispatcher(14, this))
        binding.statusView.setOnRetryClickListener {
            loadArtists()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscribe_artist
    }

    class ItemAdapter(data: ArrayList<ArtistListInfo>?) :
        BaseQuickAdapter<ArtistListInfo, BaseViewHolder>(R.layout.item_artist_list, data),
        LoadMoreModule {
        /**
         * Registering ll_root and tv_subscribe is what lets clicks on those views reach the
         * item-child listener set in initData.
         */
        init {
            addChildClickViewIds(R.id.ll_root, R.id.tv_subscribe)
        }

        override fun convert(helper: BaseViewHolder, data: ArtistListInfo) {
            data as ArtistListInfo
            helper.setText(R.id.tv_name, data.name)
            // isSubscribed 1 selects the subscribed label in #99F5F5F5, where the 0x99 alpha is
            // 153/255, about 60% opacity. Any other value selects the subscribe label in
            // #DEEF5064, whose 0xDE alpha is about 87%.
            if (data.isSubscribed == 1) {
                helper.setText(R.id.tv_subscribe, context.getString(R.string.artist_subscribed))
                    .setTextColor(R.id.tv_subscribe, Color.parseColor("#99F5F5F5"))
                    .setBackgroundResource(
                        R.id.tv_subscribe,
                        R.drawable.shape_artist_is_subscribe_bg
                    )
            } else {
                helper.setText(R.id.tv_subscribe, context.getString(R.string.artist_subscribe))
                    .setTextColor(R.id.tv_subscribe, Color.parseColor("#DEEF5064"))
                    .setBackgroundResource(
                        R.id.tv_subscribe,
                        R.drawable.shape_artist_not_subscribe_bg
                    )
            }
            // Copies the adapter's context property into a local for the Glide request.
            val context = context
            Glide.with(context).load(data.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false).transform(CenterCrop(), CircleCrop())
                .into(helper.getView<ImageView>(R.id.iv_thumbnail))
        }
    }

    /**
     * Both are set when the activity is constructed, before any lifecycle callback, so declaring
     * them after the methods does not affect initView or initData.
     */
    private val artistPager = PagingHelper<ArtistListInfo>()
    val adapter = ItemAdapter(ArrayList())

    companion object Launcher {
        const val NO_VALUE = 0

        fun start(context: Context) {
            // The activity starts only when checkPermission returns true for the shared holder;
            // otherwise this call does nothing.
            if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), context)) {
                context.startActivity(
                    Intent(
                        context,
                        SubscribeArtistListActivity::class.java
                    )
                )
            }
        }
    }
}
