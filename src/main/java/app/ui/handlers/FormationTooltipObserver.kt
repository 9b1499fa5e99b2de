package app.ui.handlers

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.MatchFragment

/** Shows the hint to pick a formation for the starting eleven when the screen asks for it. */
class FormationTooltipObserver(private val fragment: MatchFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.match_formation_tooltip))
    }
}
