package se.velrivik.pitch.model.entities.chat

/**
 * The option the user picked in an onboarding step, such as the player for the lineup, whose shirt
 * number goes into the user's onboarding details.
 */
data class AnswerOption(
    val lineupShirtNumber: Int? = null
)
