package se.velrivik.pitch.ui.fragment.team

import android.view.View
import se.velrivik.pitch.model.entities.team.Match

/** The basketball matches' comment box: basketball matches take no comments, so nothing is posted. */
object FixtureClickListener : (Long, CharSequence) -> Unit {
    override fun invoke(matchId: Long, text: CharSequence) {}
}

/** A tap on a basketball match row: basketball matches have no comments screen, so nothing opens. */
object FixtureActionListener : (View, Match) -> Unit {
    override fun invoke(view: View, match: Match) {}
}
