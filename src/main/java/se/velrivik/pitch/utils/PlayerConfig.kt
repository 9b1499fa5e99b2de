package se.velrivik.pitch.utils

import se.velrivik.pitch.model.CurrentUser

/** The viewer a player plays for: [id] is the signed-in user's id. */
class PlayerConfig(val id: String) {

    /** Gives the player's settings of the moment. */
    class Holder {
        /** The signed-in user's; null without a user (or one without an id). */
        fun current(): PlayerConfig? = CurrentUser.get()?.id?.let { PlayerConfig(it) }
    }

    companion object {
        @JvmStatic
        val holder = Holder()
    }
}
