package series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.feed.ContentRepository
import se.velrivik.pitch.model.entities.series.Series

/**
 * The series list screen's loads: each request posted to [refresh] loads the club channel's
 * series again ([ContentRepository.session], whose state goes to the store), and [items] follows
 * the latest load.
 */
class SeriesListSource(private val repository: ContentRepository) {

    /** A load request; its value says whether it is the screen's first load (true) or a pull to refresh (false). */
    val refresh = RefreshRequest()

    val items: LiveData<List<Series>> = refresh.switchMap { repository.session }

    init {
        refresh.post(true)
    }

    /** The requests to load the list again. */
    class RefreshRequest : MutableLiveData<Boolean>() {
        /** Posts a request; it may come from any thread. */
        fun post(firstLoad: Boolean) = postValue(firstLoad)
    }
}
