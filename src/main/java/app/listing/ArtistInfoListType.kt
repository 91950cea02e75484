package app.listing

import app.json.TypeReference
import com.dratabex.popmusic.logic.bean.ArtistInfo

/**
 * Subclassing keeps List<ArtistInfo> as the generic supertype, readable through reflection at
 * runtime.
 */
class ArtistInfoListType : TypeReference<List<ArtistInfo>>()
