package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.popmusic.logic.bean.CategoryStationDataInfo
import com.dratabex.popmusic.logic.bean.localdb.CacheDB
import com.google.gson.Gson

/**
 * The radio tab's state, shared by RadioFragment and its RadioCategoryFragment pages: each
 * category's stations and remembered station by category id, the page that owns the radio queue
 * (by its hashCode) and that page's entry. The callers read some members under a second name
 * (categories, categoryMap; ownerHash, selectedFragmentHash; categoryLiveData, currentCategory).
 */
class RadioViewModel : ViewModel() {

    @JvmField
    val categoryStations = LinkedHashMap<Int, CategoryStationDataInfo>()

    @JvmField
    val categoryMap = categoryStations

    val categories get() = categoryStations

    /** The hashCode of the category page that last handed its stations to the radio player. */
    var currentCategoryId = -1

    var ownerHash by ::currentCategoryId

    var selectedFragmentHash by ::currentCategoryId

    @JvmField
    val categoryStationsLiveData = MutableLiveData<CategoryStationDataInfo>()

    @JvmField
    val currentCategory = categoryStationsLiveData

    val categoryLiveData get() = categoryStationsLiveData

    /** Keeps the categories (order, remembered station, last page) as JSON in CacheDB "RADIO_CATEGORY". */
    fun saveCategoryStations(list: List<CategoryStationDataInfo>) {
        CacheDB(0, "RADIO_CATEGORY", Gson().toJson(list), System.currentTimeMillis(), 0)
            .saveOrUpdate("cacheKey = ?", "RADIO_CATEGORY")
    }

    fun saveCategoryList(list: List<CategoryStationDataInfo>) = saveCategoryStations(list)
}
