/*
 * Gson TypeToken that keeps the generic type List<AlbumInfo> for list deserialisation.
 */
package app.listing

import com.google.gson.reflect.TypeToken
import com.dratabex.popmusic.logic.bean.AlbumInfo

class AlbumInfoListType : TypeToken<List<AlbumInfo>>()
