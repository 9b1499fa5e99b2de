/*
 * Handles a click on a match's comments in the team screen by recording a team analytics event and
 * then opening the match comments destination for that match. The page type comes from the team
 * view model, and only a click on the view-all-comments view asks for more to be shown.
 */
package se.velrivik.pitch.ui.fragment.team

import analyticsevents.TeamAnalyticsEvent
import android.view.View
import androidx.activity.u_2
import androidx.navigation.fragment.findNavController
import directions.MatchCommentsArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.navigateTo

class MatchCommentsClickAction(private val fragment: TeamFragment) : Function2<View, Match, Unit> {
    override fun invoke(view: View, match: Match) {
        TeamAnalyticsEvent(TeamAnalyticsEvent.Source.TEAM).track(u_2.f)

        navigateTo(
            fragment.findNavController(),
            MatchCommentsArgs(
                id = match.id,
                pageType = fragment.viewModel.pageType,
                showMore = view.id == R.id.viewAllComments,
                skipNavigatingBackOnSuccess = true,
                -1L,
                -1L,
                "",
                -1L,
                null,
            )
        )
    }
}
