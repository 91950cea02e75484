package app.listing

import com.google.gson.reflect.TypeToken as TypeReference
import com.dratabex.popmusic.logic.bean.AlbumInfo

/**
 * Subclassing keeps List<AlbumInfo> as the generic supertype, readable through reflection at
 * runtime.
 */
class AlbumInfoListType : TypeReference<List<AlbumInfo>>()
