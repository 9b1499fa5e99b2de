package se.velrivik.pitch.model.entities.response

/** The server's answer to an admin login from the settings screen; shown to the admin as it is. */
data class AdminPassResponse(
    val message: String? = null,
    val admin: Boolean = false
)
