/*
 * Gson TypeToken subclass that keeps the generic type List<CategoryStationDataInfo> for
 * deserialization.
 */
package app.ui.radio

import com.google.gson.reflect.TypeToken
import com.dratabex.popmusic.logic.bean.CategoryStationDataInfo

class CategoryStationListType
    : TypeToken<List<CategoryStationDataInfo>>()
