/*
 * Binds the featured feed's banner row. A bind of a container that holds no banners yet starts a
 * fetch by its column id; a successful answer with a different list is stored on the container and
 * the row is rebound. Every bind rebuilds the carousel adapter from whatever list the container
 * holds, resets the indicator to its first dot and wires page changes to it. The container itself
 * is the cache, so a failed fetch is simply retried on the next bind.
 */
package section

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.api.ApiFactory
import app.api.ApiViewModel
import app.dispatch3.CallbackDispatcher
import app.listener.BannerPageListener
import app.util.listsDiffer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.ui.custom.BannerIndicator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import items.ItemTypeProvider
import provider.ItemProvider

/**
 * The banner module of the featured feed: the column's banners in a looping carousel with
 * BannerIndicator dots. A tap goes to the featured fragment's OnBannerClick (app.dispatch3).
 */
class BannerProvider(var viewModel: ApiViewModel, var lifecycleOwner: LifecycleOwner) :
    ItemProvider<ItemTypeProvider>() {

    /**
     * The layout id doubles as this row's view type key.
     */
    override val itemViewType: Int get() = R.layout.item_jingxuan_banner
    override val layoutId: Int get() = R.layout.item_jingxuan_banner

    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        // Only BannerContainer items may reach this provider; any other item throws
        // ClassCastException here.
        item as JingXuanInfo.BannerContainer
        // Fetched once, while dataList is still null.
        if (item.dataList == null) {
            loadBanners(item)
        }
        // An empty list keeps the carousel bound while the fetch is pending.
        val banners: List<Any?> = item.dataList ?: emptyList()
        val indicator = helper.getView<BannerIndicator>(R.id.banner_indicator)
        // The indicator draws count + 1 dots, and none for a single banner.
        indicator.count = banners.size - 1
        indicator.position = 0
        indicator.requestLayout()
        // A fresh ImageAdapter per bind carries the current list; findFragment needs the
        // RecyclerView to sit inside a fragment and throws otherwise.
        val banner = helper.getView<Banner<Any?, ImageAdapter>>(R.id.banner)
        banner.setAdapter(ImageAdapter(banners))
            .addBannerLifecycleObserver(lifecycleOwner)
            .addOnPageChangeListener(BannerPageListener(indicator))
            .setOnBannerListener(CallbackDispatcher(0, FragmentManager.findFragment<Fragment>(adapter!!.recyclerView)))
    }

    /**
     * The request runs through viewModel and is observed with lifecycleOwner, so an answer
     * arriving after that owner is destroyed is dropped.
     */
    fun loadBanners(container: JingXuanInfo.BannerContainer) {
        viewModel.enqueue(ApiFactory.getApiService().getJingXuanBanners(container.jingXuanModelInfo.columnId))
            .observe(lifecycleOwner) { res ->
                if (res.code == 1 && listsDiffer(container.dataList, res.data!!.list)) {
                    container.dataList = res.data!!.list
                    // Posted so the change is announced outside the current layout pass; the
                    // rebind then finds dataList set and does not fetch again.
                    adapter?.recyclerView?.post {
                        adapter?.let { it.notifyItemChanged(it.data.indexOf(container)) }
                    }
                }
            }
    }

    /** One cover per banner, from item_jingxuan_banner_list. */
    class ImageAdapter(banners: List<Any?>) : BannerAdapter<Any?, BannerImageHolder>(banners) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder =
            BannerImageHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_jingxuan_banner_list, parent, false)
            )

        /**
         * data is cast to Banner, so the list must hold only Banner entries; DATA disk caching
         * keeps the fetched image and CenterCrop fills the view.
         */
        override fun onBindView(holder: BannerImageHolder, data: Any?, position: Int, size: Int) {
            Glide.with(holder.imageView)
                .load((data as JingXuanInfo.Banner).thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(CenterCrop())
                .into(holder.imageView)
        }
    }
}
