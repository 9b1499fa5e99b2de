/*
 * Decides whether a match gets the next-match highlight, gated by a feature flag and by remote
 * config.
 */
package app.feed2

import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.RemoteConfig

// True when the match is the first upcoming or live match among the items
class FirstUpcomingMatchCheck(private val initialMatch: Match) : Function1<ArrayList<Any>, Boolean> {
    override fun invoke(items: ArrayList<Any>): Boolean {
        // The highlight applies only when the flag is off and remote config asks for it; otherwise
        // the answer is false.
        val isHighlightShown = !FeatureFlags.isEnabled() && RemoteConfig.current().highlightNextMatch
        if (!isHighlightShown) return false
        val matches = items.filterIsInstance<Match>()
        val upcomingMatches = matches.filter { it.matchStatus == MatchStatus.BEFORE || it.matchStatus == MatchStatus.LIVE }
        // indexOfFirst gives -1 when the match is absent, so with upcoming or live matches [A, B]
        // only A gives true.
        return upcomingMatches.indexOfFirst { it.id == initialMatch.id } == 0
    }
}
