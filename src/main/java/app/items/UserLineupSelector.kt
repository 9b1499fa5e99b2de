/*
 * For a selected match, asks the fragment's view model to load the match score of the current
 * user's own lineup.
 */
package app.items

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType
import se.velrivik.pitch.model.entities.team.Match

class UserLineupSelector(private val fragment: ClubCommentsFragment) : (Match) -> Unit {
    override fun invoke(match: Match) {
        // If there is no current user or the user has no id, nothing is loaded.
        CurrentUser.getCurrentUser()?.id?.let {
            fragment.viewModel
                .loadMatchScore(match.id, it, Starting11LineupType.USER)
        }
    }
}
