/*
 * Builds the multi-type list for the discover feed: it registers a header, a banner and six
 * section providers, passing the shared view model and lifecycle owner to all but the header, and
 * picks each row's provider from the item's own itemType.
 */
package com.dratabex.popmusic.ui.discover.adapter

import androidx.lifecycle.LifecycleOwner
import app.api.ApiViewModel
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import items.ItemTypeProvider
import provider.ItemProvider
import section.BannerProvider
import section.HeaderProvider

class JingXuanRvAdapter(viewModel: ApiViewModel, lifecycleOwner: LifecycleOwner) :
    BaseProviderMultiAdapter<ItemTypeProvider>() {

    init {
        addItemProvider(HeaderProvider())
        addItemProvider(BannerProvider(viewModel, lifecycleOwner))
        addItemProvider(QuFengProvider(viewModel, lifecycleOwner))
        addItemProvider(NewProvider(viewModel, lifecycleOwner))
        addItemProvider(SubscribeProvider(viewModel, lifecycleOwner))
        addItemProvider(PlayListProvider(viewModel, lifecycleOwner))
        addItemProvider(NewSongListProvider(viewModel, lifecycleOwner))
        addItemProvider(TvProvider(viewModel, lifecycleOwner))
    }

    override fun getItemProvider(type: Int): ItemProvider<ItemTypeProvider>? {
        return super.getItemProvider(type)
    }

    /**
     * The type comes straight from the data item, so it must equal the itemViewType of a
     * registered provider; NewProvider and NewSongListProvider use their layout id for it.
     */
    override fun getItemType(data: List<ItemTypeProvider>, position: Int): Int {
        return data[position].itemType
    }
}
