/*
 * Shows the user's favorited radio stations in a list. initData requests them through netViewModel
 * and hands the LiveData to a LiveDataObserver wrapping LikeRadioListLoadHandler. initView wires
 * the RecyclerView to ItemAdapter and routes row and cover clicks to dispatcher objects that
 * receive this fragment. updateCount keeps the count label, status view and toolbar in step with
 * the adapter's data, and onResume repeats that sync with a full rebind whenever needsRefresh is
 * true.
 */
package com.dratabex.popmusic.ui.user

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.ui.click.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import app.databinding.ToolbarListBinding
import app.dispatch.CallbackDispatcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.listeners.LikeRadioListLoadHandler
import app.ui.listeners.LiveDataObserver
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class UserLikeRadioFragment:BaseFragment<ToolbarListBinding>() {
    /**
     * Built with an empty list so it can be attached in initView before any data arrives; rows
     * must be RadioStationInfo, because convert casts every item.
     */
    val adapter = ItemAdapter(arrayListOf())

    /**
     * Checked on every onResume; nothing in this class sets or clears it.
     */
    var needsRefresh = false

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // notifyDataSetChanged rebinds every row, because nothing records which rows changed.
            adapter.notifyDataSetChanged()
            updateCount()
        }
    }

    override fun initData() {
        // The loading state goes up before the request, so the status view has something to show
        // until the observer reports back.
        binding.statusView.showLoading()
        val data = netViewModel.enqueue(ApiFactory.getApiService().getFavoritedRadioStations())
        // With the fragment as lifecycle owner, results stop arriving once the fragment is
        // destroyed.
        data.observe(this, LiveDataObserver(1, LikeRadioListLoadHandler(this)))
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_user_like_radio

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.apply {
            // The item animation plays only the first time each row appears, not when rows scroll
            // back into view.
            isAnimationFirstOnly = true
            setOnItemChildClickListener(
                CallbackDispatcher(15,this@UserLikeRadioFragment)
            )
        }
        binding.cover.setOnClickListener(
            ClickDispatcher(29,this)
        )
    }

    fun updateCount() {
        // For 3 stations the label is "3" followed directly by the radio_num string, with no space
        // between.
        binding.countText.text = "${adapter.data.size}${getString(R.string.radio_num)}"
        // An empty list shows the empty state and hides the toolbar; any data brings both back.
        if (adapter.data.isEmpty()) {
            binding.statusView.showEmpty()
            binding.toolbarLayout.visibility = View.GONE
        } else {
            binding.statusView.showContent()
            binding.toolbarLayout.visibility = View.VISIBLE
        }
    }

    inner class ItemAdapter(list: ArrayList<Any>) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_radio_list, list), LoadMoreModule {

        init {
            // Registering ll_root lets the child-click listener set in initView fire when a row is
            // tapped.
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            // Throws ClassCastException for any item that is not a RadioStationInfo.
            val displayItem = item as RadioStationInfo
            holder.setText(R.id.tv_radio_name, displayItem.stationName)
                .setText(R.id.tv_radio_category, displayItem.tags)
                .setText(R.id.tv_country, displayItem.countryName)
            // The background and play icons are reset on every bind because recycled holders keep
            // what an earlier row set; each row ends with iv_playing hidden and iv_play shown.
            holder.setBackgroundColor(
                R.id.ll_root,
                context.getColor(android.R.color.transparent)
            )
                .setGone(R.id.iv_playing, true)
                .setGone(R.id.iv_play, false)
            context.apply {
                // CenterCrop runs before RoundedCorners so the corners are cut on the cropped
                // bounds; DATA disk caching keeps the source data, and memory caching stays on.
                Glide.with(this).load(displayItem.icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_radio_list_preloading).skipMemoryCache(false)
                    .transform(CenterCrop(),
                        RoundedCorners(ApiFactory.dp2px(8f).toInt())
                    )
                    .into(holder.getView<ImageView>(R.id.iv_cover))
                // The flag is fitted rather than cropped, gets a 1f radius and has no placeholder,
                // so its view stays empty until the image loads.
                Glide.with(this).load(displayItem.countryIcon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                    .transform(FitCenter(),
                        RoundedCorners(ApiFactory.dp2px(1f).toInt())
                    )
                    .into(holder.getView<ImageView>(R.id.iv_flag))
            }
        }
    }
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
