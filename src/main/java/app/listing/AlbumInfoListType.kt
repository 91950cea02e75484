package app.listing

import app.json.TypeReference
import com.dratabex.popmusic.logic.bean.AlbumInfo

/**
 * Subclassing keeps List<AlbumInfo> as the generic supertype, readable through reflection at
 * runtime.
 */
class AlbumInfoListType : TypeReference<List<AlbumInfo>>()
