package se.velrivik.pitch.model.entities.response

/** Where a user's account stands: still in onboarding, or confirmed. */
enum class UserStatus {
    ONBOARDING,
    CONFIRMED
}
