/*
 * Pushes each received player list into the view model's players subject so its observers get it.
 */
package app.feed2

import se.velrivik.pitch.model.entities.PlayerListItem

class PlayerListHandler(val viewModel: PlayerSelectorViewModel<*>) :
        Function1<List<PlayerListItem>?, Unit> {
    override fun invoke(p1: List<PlayerListItem>?) {
        viewModel.players.onNext(p1 as List<PlayerListItem>)
    }
}
