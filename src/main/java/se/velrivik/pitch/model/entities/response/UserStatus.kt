package se.velrivik.pitch.model.entities.response

/** Where a user's account stands: still in onboarding, confirmed, or blocked. */
enum class UserStatus {
    ONBOARDING,
    CONFIRMED,
    BLOCKED
}
