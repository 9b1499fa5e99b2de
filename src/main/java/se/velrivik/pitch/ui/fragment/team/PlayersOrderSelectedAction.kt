/*
 * Navigates to the team destination when a player order is picked, passing the order's name and 1
 * to TeamNavArgs.create, the same builder the player click uses.
 */
package se.velrivik.pitch.ui.fragment.team

import androidx.navigation.fragment.findNavController
import directions.TeamNavArgs
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.utils.navigateTo

class PlayersOrderSelectedAction(private val fragment: TeamFragment) : Function1<PlayersOrder, Unit> {
    override fun invoke(playersOrder: PlayersOrder) {
        navigateTo(fragment.findNavController(), TeamNavArgs.create(playersOrder.name, 1))
    }
}
