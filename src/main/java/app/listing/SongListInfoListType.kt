/*
 * Gson TypeToken that keeps the generic type List<SongListInfo> for list deserialisation.
 */
package app.listing

import com.google.gson.reflect.TypeToken
import com.dratabex.popmusic.logic.bean.SongListInfo

class SongListInfoListType : TypeToken<List<SongListInfo>>()
