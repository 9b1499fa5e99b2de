package app.ui.handlers

import app.databinding.MatchBinding2
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.ui.fragment.MatchFragment

/** When the match's lineups change, the pages of the match screen are shown again with them. */
class LineupStateObserver(
    private val fragment: MatchFragment,
    private val binding: MatchBinding2
) : (MatchLineupData) -> Unit {
    override fun invoke(lineup: MatchLineupData) {
        if (fragment.hasBinding) binding.pager.adapter?.notifyDataSetChanged()
    }
}
