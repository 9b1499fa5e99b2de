/*
 * Posts the player paired with their trophies to playerPairs, but only when the trophy list is
 * non-empty; an empty list posts nothing.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Player

class SquadLoadObserver(private val owner: SquadViewModel, private val player: Player) :
        (List<Trophy>) -> Unit {

    override fun invoke(trophies: List<Trophy>) {
        if (trophies.isNotEmpty()) {
            owner.playerPairs.postValue(Pair(player, trophies))
        }
    }

}
