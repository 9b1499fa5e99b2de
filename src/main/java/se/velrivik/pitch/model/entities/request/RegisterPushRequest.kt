package se.velrivik.pitch.model.entities.request

/** The body that registers this install's push token with the backend. */
data class RegisterPushRequest(val token: String)
