package app.ui.handlers

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.MatchFragment

/** Shows the hint to the starting eleven's lineup when the screen asks for it. */
class LineupTooltipObserver(private val fragment: MatchFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.match_lineup_tooltip))
    }
}
