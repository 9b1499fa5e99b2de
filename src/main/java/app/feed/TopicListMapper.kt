package app.feed

import app.common.TaggedFunction
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.internal.operators.observable.ObservableToListSingle
import io.reactivex.Observable

// Maps every match of the list through MatchFeedMapper and collects the results into one list.
class TopicListMapper(val repository: ContentRepository) : Function1<List<*>, Any?> {
    /**
     * Each match gets its own feed request, tagged 4 to mark this call site.
     */
    override fun invoke(matches: List<*>): Any? =
        ObservableToListSingle<Any?, MutableList<Any?>>(ObservableFlatMapSingle(Observable.fromIterable(matches as Iterable<*>), TaggedFunction(4, MatchFeedMapper(repository)), false), 16)
}
