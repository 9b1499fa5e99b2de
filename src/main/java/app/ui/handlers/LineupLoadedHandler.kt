package app.ui.handlers

import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.ui.fragment.MatchFragment

/** A lineup of the match that arrives is kept as the screen's lineup data. */
class LineupLoadedHandler(private val fragment: MatchFragment) : (MatchLineupData) -> Unit {
    override fun invoke(lineup: MatchLineupData) {
        fragment.viewModel.lineupData.postValue(lineup)
    }
}
