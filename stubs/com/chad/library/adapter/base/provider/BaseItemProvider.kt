// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): BaseItemProvider.
// The tree already holds this class as provider.ItemProvider (the provider base that
// BaseProviderMultiAdapter registers), so the library name points at it.
package com.chad.library.adapter.base.provider

typealias BaseItemProvider<T> = provider.ItemProvider<T>
