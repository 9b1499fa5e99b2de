package se.velrivik.pitch.model.entities.request

/** The phone sign-in's confirmation: the number, the code sent to it and the app session it was asked in. */
data class ConfirmPhoneRequest(val phoneNumber: String, val code: String, val sessionId: String)
