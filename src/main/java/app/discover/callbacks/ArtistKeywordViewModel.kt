/*
 * Holds a page title in MutableLiveData, which starts with no value.
 */
package app.discover.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ArtistKeywordViewModel : ViewModel() {
    val pageTitle = MutableLiveData<String>()
}
