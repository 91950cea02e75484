package app.listing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds name and count as LiveData that lives as long as this ViewModel.
 */
class ContentViewModel : ViewModel() {
    var nameLiveData = MutableLiveData<String>()
    var countLiveData = MutableLiveData<Int>()

    /** The search keyword (nameLiveData), as the result pages' listeners name it. */
    val query get() = nameLiveData

    /** The result tab to show (countLiveData), as the result pages' listeners name it. */
    val scope get() = countLiveData
}
