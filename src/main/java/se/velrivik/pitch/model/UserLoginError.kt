package se.velrivik.pitch.model

/** A failed sign-in step, reported to the crash log with what went wrong ([cause]). */
class UserLoginError(message: String, cause: Throwable) : Exception(message, cause)
