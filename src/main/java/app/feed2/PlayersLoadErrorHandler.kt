/*
 * Logs a player-load failure under the view model's class tag, with the throwable's message in the
 * text and the throwable itself attached.
 */
package app.feed2

import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.utils.getClassTag

class PlayersLoadErrorHandler(val viewModel: PlayerSelectorViewModel<*>) :
        Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.getClassTag().error.log("Could not get players: " +
                p1.message, p1)
    }
}
