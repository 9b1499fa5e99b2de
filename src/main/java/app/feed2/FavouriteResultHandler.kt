package app.feed2

import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.utils.Nullable

/** Keeps the user's favourite player, and whether it is the player the screen shows. */
class FavouriteResultHandler(private val viewModel: PlayerViewModel) : (Nullable<Player>) -> Unit {
    override fun invoke(favourite: Nullable<Player>) {
        val player = favourite.value
        viewModel.favouritePlayer.postValue(player)
        viewModel.isFavourite.postValue(player != null && player.id == viewModel.selectedPlayer.value?.id)
    }
}
