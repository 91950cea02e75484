package app.search

import com.dratabex.popmusic.logic.bean.YtbSearchInfo
import reflect.TypeReference

/**
 * [YtbSearchInfo] 列表的 Gson 反序列化类型
 */
class YtbSearchInfoListType : TypeReference<List<YtbSearchInfo>>()
