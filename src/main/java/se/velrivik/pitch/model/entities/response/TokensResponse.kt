package se.velrivik.pitch.model.entities.response

/** A session the backend opened: the user it belongs to and its [tokens]. */
data class TokensResponse(val data: User? = null, val tokens: Tokens? = null)
