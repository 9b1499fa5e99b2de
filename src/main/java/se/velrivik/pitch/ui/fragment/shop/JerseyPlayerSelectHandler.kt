/*
 * Posts the chosen jersey player to the item-details view model's jersey selection; a null player
 * is posted unchanged.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.JerseyPlayer

class JerseyPlayerSelectHandler(private val itemDetailsFragment: ShopItemDetailsFragment) : (JerseyPlayer?) -> Unit {
    override fun invoke(player: JerseyPlayer?) {
        itemDetailsFragment.viewModel.jerseySelection.selectedPlayer.postValue(player)
    }
}
