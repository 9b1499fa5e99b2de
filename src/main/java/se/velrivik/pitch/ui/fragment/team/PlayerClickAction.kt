/*
 * Opens the team navigation destination when a player is clicked, passing the player's name and
 * the fixed value 1 to TeamNavArgs.create. The clicked view is not used.
 */
package se.velrivik.pitch.ui.fragment.team

import android.view.View
import androidx.navigation.fragment.findNavController
import directions.TeamNavArgs
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.utils.navigateTo

class PlayerClickAction(private val fragment: TeamFragment) : Function2<View, Player, Unit> {
    override fun invoke(view: View, player: Player) {
        navigateTo(fragment.findNavController(), TeamNavArgs.create(player.name, 1))
    }
}
