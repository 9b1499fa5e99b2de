/*
 * Loads one series with its videos for the detail screen and publishes the series, its content
 * state and feed updates. loadSeries chains the API call, SeriesResponseMapper,
 * SingleSeriesVideoFlow and SeriesResultMapper. It adds state-posting hooks and registers the
 * subscription with the base view model under a fixed key. Failures post a DiscussState holding a
 * RetryAction.
 */
package series

import android.app.Application
import androidx.lifecycle.c0_2
import androidx.lifecycle.u0_2
import app.feed.SeriesResponseMapper
import app.feed.SeriesResultMapper
import app.feed.SingleSeriesVideoFlow
import app.feed.items.FeedItem
import app.state.ContentState
import app.state.LoadSuccess
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.series.SingleSeries
import se.velrivik.pitch.utils.BaseViewModel

class SeriesDetailViewModel(app: Application) : BaseViewModel(app) {

    val seriesLiveData: c0_2<SingleSeries> = c0_2()
    val stateLiveData: c0_2<ContentState> = c0_2()

    val loadedStateMapped = u0_2.a(stateLiveData, SeriesLoadedStateFilter)

    /**
     * Holds -1 until loadSeries first gets a non-null id; the private setter leaves loadSeries as
     * the only writer.
     */
    var seriesId: Long = -1
        private set

    /**
     * True only for LoadSuccess; loadedStateMapped is derived from stateLiveData through this
     * filter.
     */
    object SeriesLoadedStateFilter : Function1<ContentState, Boolean> {
        override fun invoke(v: ContentState): Boolean = v is LoadSuccess
    }

    /**
     * A null id reuses the stored seriesId, which is how RetryAction repeats the last load.
     */
    fun loadSeries(id: Long?) {
        if (id != null) {
            seriesId = id
        }
        val repo = repository()
        val series = repo.api.getSeries(seriesId)
        val mapped = SingleMap(series, SeriesResponseMapper)
        // The flatMap step runs only once the mapped series arrives; an earlier error skips it and
        // goes straight to the error hook.
        val withVideos = SingleFlatMap(mapped, SingleSeriesVideoFlow(repo))
        val result = SingleMap(withVideos, SeriesResultMapper)
        val withSubscribe = SingleDoOnSubscribe(result) { stateLiveData.postValue(LoadSuccess()) }
        // The posted state carries a RetryAction bound to this view model, so the UI can rerun the
        // same load.
        val withError = SingleDoOnError(withSubscribe) { error: Throwable ->
            stateLiveData.postValue(ContentState.DiscussState(error, RetryAction(this)))
        }
        val withSuccess = SingleDoOnSuccess(withError) { loaded: SingleSeries ->
            if (loaded.videos.isNotEmpty()) {
                stateLiveData.postValue(ContentState.EmptyState)
            } else {
                stateLiveData.postValue(
                    ContentState.MessageState(R.string.series_empty_title, R.string.series_empty_message)
                )
            }
        }
        // On success the series is posted, then each video is wrapped as a FeedItem and updated in
        // the shared feed store.
        addDisposable("get_single_series", withSuccess.subscribeBy(onSuccess = { loaded: SingleSeries ->
            seriesLiveData.postValue(loaded)
            loaded.videos.map { FeedItem(it) }.forEach { services().feedStore.items.update(it) }
        }))
    }

}
