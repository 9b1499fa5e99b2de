package se.velrivik.pitch.model.entities

/** A row of the player pickers: the player's name and picture. */
interface PlayerListItem {
    val fullName: String?
    val imageUrl: String?
}
