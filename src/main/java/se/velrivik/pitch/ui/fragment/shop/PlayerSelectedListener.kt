/*
 * Posts the chosen player, null included, to the shop view model's playerSelection; postValue
 * allows calls from any thread.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.JerseyPlayer

class PlayerSelectedListener(private val fragment: ShopFragment) : (JerseyPlayer?) -> Unit {

    override fun invoke(player: JerseyPlayer?) {
        val event = fragment.viewModel.playerSelection.liveData()
        event.postValue(player)
    }
}
