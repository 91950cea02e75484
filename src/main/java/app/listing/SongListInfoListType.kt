package app.listing

import app.json.TypeReference
import com.dratabex.popmusic.logic.bean.SongListInfo

/**
 * Subclassing keeps List<SongListInfo> as the generic supertype, readable through reflection at
 * runtime.
 */
class SongListInfoListType : TypeReference<List<SongListInfo>>()
