/*
 * Turns a fetched page of feeds into a request that looks up the like state of the page's feed
 * items through FeedMapper and then gives back the unchanged response.
 */
package app.feed

import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable
import se.velrivik.pitch.model.entities.response.DataResponse
import io.reactivex.Observable
import io.reactivex.Single

class DataResponseMapper2(
        val owner: ContentRepository
) : Function1<DataResponse<se.velrivik.pitch.model.entities.response.Feed>, Any> {

    override fun invoke(response: DataResponse<se.velrivik.pitch.model.entities.response.Feed>): Any {
        val items = Observable.just(response.data)
        val filtered = ow.r_2(items, PredicateWrapper(1, FeedItemFilter.INSTANCE))
        val updated = filtered.flatMap(SingleMapper(2, FeedMapper(owner)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        // Ignoring elements keeps only completion, so the response is emitted after every lookup
        // ends, and any lookup error fails it.
        return ObservableIgnoreElementsCompletable(updated).andThen(Single.just(response))
    }
}
