package se.velrivik.pitch.ui.fragment.team

import android.view.View
import se.velrivik.pitch.model.entities.team.Match

// Click handler for matches of BasketballFixturesResultsFragment; it only reads the clicked view's id.
internal class MatchClickHandler2(private val fragment: BasketballFixturesResultsFragment) :
    Function2<View, Match, Unit> {
    override operator fun invoke(view: View, match: Match): Unit {
        view.id
    }
}
