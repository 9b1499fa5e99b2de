package se.velrivik.pitch.model.entities.request

/** The body of a phone sign-in: the number in international form and, to confirm it, the code it was sent. */
data class PhoneOtpRequest(val phoneNumber: String, val code: String? = null)
