package se.velrivik.pitch.model.entities.response

/** The user's active subscription (membership), as the backend reports it for the profile. */
data class ActiveSubscription(
    val productId: String? = null,
    val expiresAt: String? = null,
    /** The kind of membership the subscription gives; null when the backend names none. */
    val membershipType: MembershipType? = null
)
