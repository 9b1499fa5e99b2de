package se.velrivik.pitch.model.entities.request

/** The PIN sign-in: the challenge's token and the challenge signed with the PIN's key (Base64). */
data class PinLoginRequest(val token: String, val signature: String)
