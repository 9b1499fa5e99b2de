/*
 * Looks up the like state of every story item in a collection response before passing that
 * response on. The collections' items are flattened into one list, passed to ow.r_2 with
 * StoryListIdentity, and each element it yields goes to StoryItemFetcher. The emissions themselves
 * are dropped; once all lookups complete the original response is emitted unchanged, and an error
 * in any lookup fails the whole chain.
 */
package app.feed

import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.story.StoryCollection
import shared.FunctionAdapter
import support.MapperAdapter
import io.reactivex.Observable
import io.reactivex.Single

class StoryCollectionLoader(private val repository: CommentRepository) : (DataResponse<*>) -> Any {
    override fun invoke(dataResponse: DataResponse<*>): Any {
        // The data must be an Iterable of StoryCollection or the cast throws; the flattened list
        // is a single Observable item, so no collections still give one empty list.
        val items = Observable.just((dataResponse.data as Iterable<StoryCollection>).map { it.items }.flatten())
        val stories: Observable<*> = ow.r_2(items, FunctionAdapter(5, StoryListIdentity))
        // Loads the like state of every story item, then emits the original response
        return ObservableIgnoreElementsCompletable((stories as Observable<Any?>).flatMap(MapperAdapter(4, StoryItemFetcher(repository)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>))
            .andThen(Single.just(dataResponse))
    }
}
