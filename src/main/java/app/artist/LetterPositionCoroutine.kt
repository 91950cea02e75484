/*
 * Scans an artist adapter's list on a background dispatcher for the first entry whose letter
 * matches and posts that entry's adapter position to a LiveData.
 */
package app.artist

import androidx.lifecycle.MutableLiveData
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun findLetterPosition(adapter: ArtistListFragment.ArtistListRvAdapter,tab:Int,letter:String,result: MutableLiveData<Int>){
    CoroutineScope(Dispatchers.Default).launch{
        withContext(Dispatchers.Default) {
            // Tab 2 compares xletter, and every other tab compares letter; when nothing matches,
            // no value is posted.
            adapter.getArtistList().forEachIndexed { index, artistListInfo ->
                val l = if (tab ==2)  artistListInfo.xletter else artistListInfo.letter
                if (letter == l) {
                    // the recommend header, when shown, shifts every item by one
                    val realIndex = if (adapter.showRecommend()) index + 1 else index
                    // postValue is required because this runs on a Default dispatcher thread, not
                    // the main thread.
                    result.postValue(realIndex)
                    // Leaving withContext here ends the scan at the first match.
                    return@withContext
                }
            }
        }
    }
}
