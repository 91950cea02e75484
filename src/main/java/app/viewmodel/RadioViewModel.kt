/*
 * A ViewModel holding the radio tab's shared state, so the pages of one pager read and write the
 * same map and hashes. The aliases below are the same objects under other names, not copies.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.popmusic.logic.bean.CategoryStationDataInfo
import com.dratabex.popmusic.logic.bean.localdb.CacheDB
import com.google.gson.Gson

/**
 * The radio tab's state, shared by RadioFragment and its RadioCategoryFragment pages: each
 * category's stations and remembered station by category id, the page that owns the radio queue
 * (by its hashCode), the page last selected in the pager and that page's entry. The callers read
 * some members under a second name (categories, categoryMap; ownerHash; categoryLiveData,
 * currentCategory).
 */
class RadioViewModel : ViewModel() {

    /**
     * Keyed by category id; LinkedHashMap keeps the categories in the order they were put in.
     */
    @JvmField
    val categoryStations = LinkedHashMap<Int, CategoryStationDataInfo>()

    /**
     * The same map instance as categoryStations, so a change through either name shows through
     * both.
     */
    @JvmField
    val categoryMap = categoryStations

    val categories get() = categoryStations

    /** The hashCode of the category page that last handed its stations to the radio player. */
    var currentCategoryId = -1

    /**
     * Delegates to currentCategoryId, so reading or writing ownerHash reads or writes that field;
     * -1 means no owner.
     */
    var ownerHash by ::currentCategoryId

    /** The hashCode of the category page last selected in the pager (its background and sort row). */
    var selectedFragmentHash = -1

    @JvmField
    val categoryStationsLiveData = MutableLiveData<CategoryStationDataInfo>()

    @JvmField
    val currentCategory = categoryStationsLiveData

    val categoryLiveData get() = categoryStationsLiveData

    /** Keeps the categories (order, remembered station, last page) as JSON in CacheDB "RADIO_CATEGORY". */
    fun saveCategoryStations(list: List<CategoryStationDataInfo>) {
        // Written under the fixed key RADIO_CATEGORY with the current time, so each save replaces
        // the JSON kept there.
        CacheDB(0, "RADIO_CATEGORY", Gson().toJson(list), System.currentTimeMillis(), 0)
            .saveOrUpdate("cacheKey = ?", "RADIO_CATEGORY")
    }

    fun saveCategoryList(list: List<CategoryStationDataInfo>) = saveCategoryStations(list)
}
