/*
 * Maps each match through MatchRangeMapper and collects every emitted response into one list;
 * flatMap may interleave the results out of match order.
 */
package app.feed

import io.reactivex.Observable
import io.reactivex.Single

internal class ListFlattener(private val repository: MatchDataRepository) : (List<MatchDataMatch>) -> Single<List<MatchDataResponse>> {
    override fun invoke(matches: List<MatchDataMatch>): Single<List<MatchDataResponse>> =
        Observable.fromIterable(matches)
            .flatMap(MatchRangeMapper(repository))
            .toList()
}
