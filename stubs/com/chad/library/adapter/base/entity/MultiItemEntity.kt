// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): MultiItemEntity,
// an item that names its own view type (read by BaseMultiItemQuickAdapter).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
