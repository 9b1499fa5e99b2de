package se.velrivik.pitch.model.entities.request

/** The body that opens a session for this install ([appSessionId]), with the user's details when known. */
data class SessionRequest(
    val appSessionId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null,
    val email: String? = null,
    val country: String? = null,
    val favoriteClub: String? = null,
    val instagram: String? = null,
    val snapchat: String? = null,
)
