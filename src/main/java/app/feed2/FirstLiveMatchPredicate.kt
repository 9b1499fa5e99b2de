/*
 * Returns true only when the held match is the first BEFORE or LIVE match in a
 * CopyOnWriteArrayList, feature G is off and predictorEnabled is set.
 */
package app.feed2

import java.util.concurrent.CopyOnWriteArrayList
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.FeatureFlags

class FirstLiveMatchPredicate(private val match: Match) : Function1<CopyOnWriteArrayList<Any>, Boolean> {

    override fun invoke(it: CopyOnWriteArrayList<Any>): Boolean {
        // Inside indexOfFirst, it is the list element and match is the held one; an absent match
        // gives -1, hence false.
        return !FeatureFlags.isFeatureG() &&
            AppConfig.DEFAULT.appSettings().predictorEnabled &&
            it.filterIsInstance<Match>().filter { match ->
                match.matchStatus == MatchStatus.BEFORE || match.matchStatus == MatchStatus.LIVE
            }.indexOfFirst { match.id == it.id } == 0
    }
}
