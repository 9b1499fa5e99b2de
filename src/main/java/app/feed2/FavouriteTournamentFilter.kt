package app.feed2

import se.velrivik.pitch.model.entities.response.User

/** Passes the users who have picked a favourite player (the player screen then looks the player up). */
object FavouriteTournamentFilter : (Any) -> Boolean {
    override fun invoke(user: Any): Boolean = (user as? User)?.favoritePlayerId != null
}
