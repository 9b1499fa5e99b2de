/*
 * Fetches the match feed for the match's id and maps the result through MatchQuestionCounter,
 * tagged with kind 3.
 */
package app.feed

import io.reactivex.internal.operators.single.SingleMap
import se.velrivik.pitch.model.entities.team.Match

class MatchFeedMapper(val repository: ContentRepository) : Function1<Match, Any?> {
    override fun invoke(match: Match): Any? =
        SingleMap(
            repository.api.getMatchFeed(1, Int.MAX_VALUE, false, match.id),
            TaggedCallback(3, MatchQuestionCounter(match))
        )
}
