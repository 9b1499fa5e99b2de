package app.feed2

import state.ErrorState

/** A failed favourite lookup: logged, and shown as the player screen's error state. */
class FavouriteErrorHandler(private val viewModel: PlayerViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logger().error.log("Can't load the favourite player: ${error.message}")
        viewModel.playerState.d(ErrorState(error))
    }
}
