package se.velrivik.pitch.model.entities.response

/** The user's active subscription (membership), as the backend reports it for the profile. */
data class ActiveSubscription(
    val productId: String? = null,
    val expiresAt: String? = null
)
