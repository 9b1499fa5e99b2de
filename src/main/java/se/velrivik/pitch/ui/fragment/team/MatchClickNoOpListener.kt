/*
 * Click callback for a match that ignores both the view and the match.
 */
package se.velrivik.pitch.ui.fragment.team

import android.view.View
import se.velrivik.pitch.model.entities.team.Match

object MatchClickNoOpListener : Function2<View, Match, Unit> {
    override fun invoke(view: View, match: Match) {}
}
