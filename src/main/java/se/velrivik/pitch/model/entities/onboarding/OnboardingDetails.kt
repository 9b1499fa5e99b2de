package se.velrivik.pitch.model.entities.onboarding

/**
 * What the onboarding recorded for a user: the chat actor it went through and the shirt numbers
 * of the favourite player and of the player picked for the lineup.
 */
data class OnboardingDetails(
    val chatActorId: Long? = null,
    val favPlayerShirt: Int? = null,
    val lineupShirtNumber: Int? = null
)
