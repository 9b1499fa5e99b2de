/*
 * Handles a tap on a match's badges. When the view model holds a match, it navigates to a
 * TeamBadgeLocation built from both badge URLs and the match id; otherwise it does nothing.
 */
package app.ui.handlers

import navigation.FragmentNavigation
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.navigateTo

class MatchBadgesClickListener(val fragment: MatchFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.viewModel.match.value?.let {
            val matchId = it.id
            val teamBadgeLocation = TeamBadgeLocation(fragment.viewModel.match.value?.homeTeamBadgeUrl, fragment.viewModel.match.value?.awayTeamBadgeUrl, matchId)
            FragmentNavigation.findNavController(fragment).navigateTo(teamBadgeLocation)
        }
    }
}
