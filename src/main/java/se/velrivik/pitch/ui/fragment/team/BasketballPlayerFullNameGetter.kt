/*
 * Supplies a function that returns a basketball player's fullName unchanged.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.BasketballPlayer

object BasketballPlayerFullNameGetter : (BasketballPlayer) -> String {

    override fun invoke(player: BasketballPlayer): String = player.fullName
}
