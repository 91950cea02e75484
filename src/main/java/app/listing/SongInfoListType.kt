package app.listing

import app.json.TypeReference
import com.dratabex.popmusic.logic.bean.SongInfo

/**
 * Subclassing keeps List<SongInfo> as the generic supertype, readable through reflection at
 * runtime.
 */
class SongInfoListType : TypeReference<List<SongInfo>>()
