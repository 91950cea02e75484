/*
 * A coroutine body object: invoke calls findLetterPosition for the adapter, tab and letter, then
 * returns Unit without ever suspending. Callers get the position only through the result LiveData.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.artist.findLetterPosition
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The side bar's letter search, launched as a coroutine body: posts to result the adapter position
 * of the first artist under letter (findLetterPosition).
 */
class LetterPositionSearch(
    private val adapter: ArtistListFragment.ArtistListRvAdapter,
    private val tab: Int,
    private val letter: String,
    private val result: MutableLiveData<Int>,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        findLetterPosition(adapter, tab, letter, result)
        return Unit
    }
}
