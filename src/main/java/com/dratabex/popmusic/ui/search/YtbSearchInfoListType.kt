package com.dratabex.popmusic.ui.search

import com.dratabex.popmusic.logic.bean.YtbSearchInfo
import com.google.gson.reflect.TypeToken

/**
 * Gson type of a list of [YtbSearchInfo].
 */
class YtbSearchInfoListType : TypeToken<List<YtbSearchInfo>>()
