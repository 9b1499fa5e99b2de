package series

import android.app.Application
import androidx.lifecycle.c0_2
import androidx.lifecycle.u0_2
import app.state.ContentState
import app.state.LoadSuccess
import se.velrivik.pitch.utils.BaseViewModel

class StatusViewModel(app: Application) : BaseViewModel(app) {
    val session = repository().session
    /**
     * Content state comes from the shared repository store.
     */
    private val stateLiveData: c0_2<ContentState> = repository().store.contentState
    val loadedState = u0_2.a(stateLiveData, LoadedStateFilter)

    /** The series list screen's loads ([SeriesListSource]); its refresh loads the list again. */
    private val listSource = SeriesListSource(repository())

    fun dataSource(): SeriesListSource = listSource

    /** The series the list shows, from the latest load. */
    val items: androidx.lifecycle.LiveData<List<se.velrivik.pitch.model.entities.series.Series>> get() = listSource.items

    /** The list's content state (loading, loaded, or the failed load with its error). */
    val viewState: androidx.lifecycle.LiveData<ContentState> get() = stateLiveData

    /** True while the list loads. */
    val loading = u0_2.a(stateLiveData) { state: ContentState -> state.isLoading }


    /**
     * Only LoadSuccess passes; every other ContentState gives false.
     */
    object LoadedStateFilter : Function1<ContentState, Boolean> {
        override fun invoke(state: ContentState): Boolean = state is LoadSuccess
    }
}
