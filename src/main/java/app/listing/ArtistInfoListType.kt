/*
 * Gson TypeToken that keeps the generic type List<ArtistInfo> for list deserialisation.
 */
package app.listing

import com.google.gson.reflect.TypeToken
import com.dratabex.popmusic.logic.bean.ArtistInfo

class ArtistInfoListType : TypeToken<List<ArtistInfo>>()
