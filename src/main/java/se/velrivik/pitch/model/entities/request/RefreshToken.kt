package se.velrivik.pitch.model.entities.request

/** The body of a token refresh: the refresh token the session was given. */
data class RefreshToken(val refreshToken: String)
