package se.velrivik.pitch.model.entities.starting11

/** What a lineup player did in the match: the icons shown on his slot. */
data class Starting11PlayerEvent(
    val gotYellowCard: Boolean = false,
    val gotRedCard: Boolean = false,
    val scoredGoal: Boolean = false,
    val gotSubbed: Boolean = false
)
