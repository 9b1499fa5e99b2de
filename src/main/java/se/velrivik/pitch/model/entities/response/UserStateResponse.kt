package se.velrivik.pitch.model.entities.response

/** The backend's answer to the user state request: the signed-in fan's account. */
data class UserStateResponse(
    val user: User
)
