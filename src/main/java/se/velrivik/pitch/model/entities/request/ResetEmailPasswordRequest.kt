package se.velrivik.pitch.model.entities.request

/** The body that sets a new password with the code sent to the user's email. */
data class ResetEmailPasswordRequest(
    val email: String,
    val password: String,
    val passwordConfirmation: String,
    val code: String
)
