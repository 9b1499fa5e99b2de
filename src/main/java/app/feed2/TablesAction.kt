package app.feed2

import se.velrivik.pitch.utils.postUnit

/** The tables header's "to all tables": posts to the team model's openTables. */
class TablesAction(private val viewModel: AdsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openTables.postUnit()
    }
}

/** The squad header's "to the squad": posts to the team model's openPlayers. */
class SquadAction(private val viewModel: AdsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openPlayers.postUnit()
    }
}
