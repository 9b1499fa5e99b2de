package se.velrivik.pitch.ui.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.places.userRepository
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.utils.BaseViewModel

/** The player shown on the profile screen and the user's favourite player. */
class PlayerProfileViewModel(app: Application) : BaseViewModel(app) {

    val playerData = MutableLiveData<Player>()

    val favoritePlayerData = MutableLiveData<Player>()

    /** Makes the shown player the user's favourite (the change dialog's confirmation). */
    fun changeFavoritePlayer() {
        val player = playerData.value ?: return
        addDisposable(
            "favorite-player",
            userRepository().updateUser(favoritePlayerId = player.id.toInt())
                .subscribe({ favoritePlayerData.postValue(player) }, { logger().error.log("Could not change the favourite player: ${it.message}", it) })
        )
    }
}
