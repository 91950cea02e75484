/*
 * Binds an ad row: a native ad is loaded only when the row binds at a position other than the one
 * stored on its NativeAd, so rebinding in place keeps the ad already shown.
 */
package section

import android.widget.FrameLayout
import ads.BannerAdLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import items.ItemTypeProvider
import provider.ItemProvider

/**
 * An ad row of the featured feed (JingXuanInfo.NativeAd): a native ad is loaded into fl_ad_container
 * on the row's first bind.
 */
class HeaderProvider : ItemProvider<ItemTypeProvider>() {

    override val itemViewType: Int get() = R.layout.item_native_ad_container
    override val layoutId: Int get() = R.layout.item_native_ad_container

    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        item as JingXuanInfo.NativeAd
        val container = helper.getView<FrameLayout>(R.id.fl_ad_container)
        // For example a first bind at 3 stores 3 and loads; a later bind at 3 does nothing, a bind
        // at 5 reloads.
        if (item.adPosition != helper.bindingAdapterPosition) {
            item.adPosition = helper.bindingAdapterPosition
            // Old views are cleared first so the previous ad does not stay beside the new one.
            container.removeAllViews()
            BannerAdLoader.loadNative(container)
        }
    }
}
