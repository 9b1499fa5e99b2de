package se.velrivik.pitch.model.entities.response

/** The access and refresh tokens of a session, as the backend returns them. */
data class Tokens(val access: String? = null, val refresh: String? = null)
