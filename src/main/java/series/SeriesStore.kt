package series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feed.ContentRepository
import app.feed.FeedServices
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toMediaWrapper

/** The state of the series list's load, shared by the series screens. */
object SeriesListStore {
    val contentState = MutableLiveData<ContentState>(EmptyState.loading)
}

/** The series list's store. */
val ContentRepository.store: SeriesListStore get() = SeriesListStore

/**
 * The club channel's series, loaded when first observed; the load's state goes to the store
 * (the content, or the error with a retry that loads again).
 */
val ContentRepository.session: LiveData<List<Series>>
    get() = api.getSeriesList()
        .map { it.data }
        .doOnSubscribe { store.contentState.postValue(EmptyState.loading) }
        .doOnSuccess { store.contentState.postValue(EmptyState) }
        .doOnError { store.contentState.postValue(DiscussState(it, null)) }
        .toObservable()
        .toMediaWrapper()

/** The feed's shared services. */
fun BaseViewModel.services(): FeedServices = FeedServices
