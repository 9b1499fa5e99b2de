/*
 * Reports whether the given match is the first BEFORE or LIVE match in a list, gated on feature G
 * being off and predictorEnabled being set.
 */
package app.feed2

import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.FeatureFlags

class FirstLiveMatchListPredicate(private val match: Match) : Function1<List<Any>, Boolean> {

    override fun invoke(list: List<Any>): Boolean {
        // If the match is absent or the list is empty, the index is -1, so the result is false.
        return !FeatureFlags.isFeatureG() &&
            AppConfig.DEFAULT.appSettings().predictorEnabled &&
            list.filterIsInstance<Match>().filter { match ->
                match.matchStatus == MatchStatus.BEFORE || match.matchStatus == MatchStatus.LIVE
            }.indexOfFirst { it.id == match.id } == 0
    }
}
