package se.velrivik.pitch.model.entities.response

/** A sign-in challenge to sign (with the PIN's key) and the token it goes with. */
data class ChallengeWithToken(val challenge: String, val token: String)
