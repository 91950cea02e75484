/*
 * Gson TypeToken that keeps the generic type List<SongInfo> for list deserialisation.
 */
package app.listing

import com.google.gson.reflect.TypeToken
import com.dratabex.popmusic.logic.bean.SongInfo

class SongInfoListType : TypeToken<List<SongInfo>>()
