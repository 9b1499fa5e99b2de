package se.velrivik.pitch.model.entities.onboarding

/**
 * What the onboarding recorded for a user: the chat actor it went through, the shirt numbers
 * of the favourite player and of the player picked for the lineup, and the form's answers
 * (favourite player, names, gender, phone) that a new onboarding starts from.
 */
data class OnboardingDetails(
    val chatActorId: Long? = null,
    val favPlayerShirt: Int? = null,
    val lineupShirtNumber: Int? = null,
    val favoritePlayer: se.velrivik.pitch.model.entities.chat.AnswerOption? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: se.velrivik.pitch.model.entities.Gender? = null,
    val phone: String? = null
)
