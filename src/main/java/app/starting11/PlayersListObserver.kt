/*
 * Pushes each player list it receives into Starting11FormationViewModel.playersSource, which backs
 * that view model's players stream.
 */
package app.starting11

import se.velrivik.pitch.model.entities.starting11.Starting11Player

class PlayersListObserver(private val viewModel: Starting11FormationViewModel) :
    (List<Starting11Player>) -> Unit {

    override fun invoke(players: List<Starting11Player>) {
        viewModel.playersSource.onNext(players)
    }
}
