package com.dratabex.popmusic.logic.bean

/**
 * "radioCategoryId": 26,    CategoryModel   分组ID
"radioStationList": [],    BroadcastStationModel   分类下电台列表
"currentStationId": 13,     playing    是否正在播放（0: 未播放 !0: 当前播放电台ID）
"isLastCurrentCategory": true, 是否播放上次电台（true: 是 false: 否）
 */
data class CategoryStationDataInfo(val radioCategoryId:Int,val radioStationList:List<RadioStationInfo>,
                                   var currentStationId:Int,var isLastCurrentCategory:Boolean) : Comparable<CategoryStationDataInfo> {
    /**
     * Body property: equals and copy ignore it and copies restart at 0.
     */
    var customSort:Int=0
    override fun compareTo(other: CategoryStationDataInfo): Int {
        // Sorts ascending by customSort, e.g. 2 against 5 gives -3.
        return this.customSort-other.customSort
    }
}
